// Stand-in for the Bukkit 1.8 API: a player on the server, with the state the plug-in reads and
// writes. Messages it receives are kept in order and printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<String>();
	private final Set<Player> hidden = new HashSet<Player>();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory open;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	private double health = 20;
	private int foodLevel = 20;
	private float walkSpeed = 0.2f;

	/** An op has every permission; anyone else only those listed. */
	public Player(String name, boolean op, String... permissions) {
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	/** A line starting with "/" runs that command; any other line goes to every online player. */
	public void chat(String line) {
		if (line.startsWith("/")) {
			Bukkit.getServer().dispatch(this, line.substring(1));
		} else {
			for (Player all : Bukkit.getOnlinePlayers()) {
				all.sendMessage("<" + name + "> " + line);
			}
		}
	}

	public World getWorld() {
		return Bukkit.getServer().getWorld();
	}

	public Location getLocation() {
		return new Location();
	}

	/** Sound is not played: there is no client to hear it. */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying = flying && allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	/** Flying starts only where flight is allowed. */
	public void setFlying(boolean flying) {
		this.flying = flying && allowFlight;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float walkSpeed) {
		this.walkSpeed = walkSpeed;
	}

	/** A player never hides from itself. */
	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The inventory open on screen, or null when none is. */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void closeInventory() {
		open = null;
	}
}

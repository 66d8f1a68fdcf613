// Console runner for the server stand-in: it does the server's part and no more. It installs the
// PointsAPI stand-in, loads the plug-in from its plugin.yml, then takes one line at a time from
// standard input until "stop" or the end of input (see README.md), and disables the plug-in.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.BukkitPVP.PointsAPI.PointsAPI;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Reads each input line as one of four forms: "join name [op] words…" adds a player, "console
 * /command" runs a command as the console sender, "name /command" makes an online player chat it,
 * and "name action [n]" makes act fire an event or change that player's state. A RuntimeException
 * from a line is printed and the loop goes on.
 */
public class Console {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Bukkit.setServer(server);
		server.install(new PointsAPI(), "PointsAPI");
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] w = line.trim().split("\\s+");
			try {
				if (w[0].equals("join") && w.length > 1) {
					boolean op = w.length > 2 && w[2].equals("op");
					server.join(new Player(w[1], op, Arrays.copyOfRange(w, op ? 3 : 2, w.length)));
				} else if (w[0].equals("console") && w.length > 1 && w[1].startsWith("/")) {
					server.dispatch(Bukkit.getConsoleSender(), line.trim().substring(7).trim().substring(1));
				} else if (server.getPlayer(w[0]) == null || w.length < 2) {
					System.out.println("No player or no action: " + line);
				} else if (w[1].startsWith("/")) {
					server.getPlayer(w[0]).chat(line.trim().substring(w[0].length()).trim());
				} else {
					act(server, server.getPlayer(w[0]), w);
				}
			} catch (RuntimeException e) {
				System.out.println("Error in '" + line + "': " + e);
			}
		}
		server.stop();
	}

	private static void act(Server server, Player p, String[] w) {
		int n = w.length > 2 ? Integer.parseInt(w[2]) : 0;
		Inventory inv = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
		switch (w[1]) {
		case "click":
			InventoryClickEvent click = new InventoryClickEvent(p, inv.getItem(n));
			server.getPluginManager().callEvent(click);
			System.out.println(p.getName() + " click: " + (click.isCancelled() ? "cancelled" : "done"));
			break;
		case "use":
			server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(n)));
			break;
		case "break":
		case "place":
			BlockEvent e = w[1].equals("break") ? new BlockBreakEvent(p) : new BlockPlaceEvent(p);
			server.getPluginManager().callEvent(e);
			System.out.println(p.getName() + " " + w[1] + ": " + (e.isCancelled() ? "cancelled" : "done"));
			break;
		case "fly":
			p.setFlying(true);
			break;
		case "hurt":
			p.setHealth(p.getHealth() - n);
			p.setFoodLevel(p.getFoodLevel() - n);
			break;
		case "look":
			List<String> blind = new ArrayList<String>();
			for (Player all : server.getOnlinePlayers()) {
				if (!all.canSee(p)) {
					blind.add(all.getName());
				}
			}
			System.out.println(p.getName() + ": " + p.getGameMode() + ", allow-flight " + p.getAllowFlight() + ", flying "
					+ p.isFlying() + ", walk speed " + p.getWalkSpeed() + ", health " + p.getHealth() + ", food "
					+ p.getFoodLevel() + ", time " + p.getWorld().getTime() + ", storm " + p.getWorld().hasStorm()
					+ ", not seen by " + blind);
			StringBuilder items = new StringBuilder(inv.getTitle() + ":");
			for (int slot = 0; slot < inv.getSize(); slot++) {
				ItemStack item = inv.getItem(slot);
				if (item != null && item.getItemMeta().hasDisplayName() && !item.getItemMeta().getDisplayName().trim().isEmpty()) {
					items.append(" ").append(slot).append("=").append(item.getItemMeta().getDisplayName());
				}
			}
			System.out.println(items);
			break;
		default:
			System.out.println("Unknown action: " + w[1]);
		}
	}
}

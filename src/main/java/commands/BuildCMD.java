/*
 * Toggles a player's build flag: when a player with lobby.build runs build, their name is added to
 * the shared static list if absent, or removed if present. The reply is the configured prefix plus
 * the configured on or off message, both with & colour codes translated.
 */
package commands;

import java.util.ArrayList;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCMD implements CommandExecutor{
	
	/**
	 * Holds player names, not UUIDs. A name is added only when absent, so each name appears at
	 * most once.
	 */
	public static ArrayList<String> build = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		// These config values are read on every call, so edits to the loaded config apply without
		// a restart.
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		String bmO = Main.getInstance().getConfig().getString("Config.BuildMessageOn");
		String bmD = Main.getInstance().getConfig().getString("Config.BuildMessageOff");
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		// Any exception inside is swallowed without a message, and the method still returns true.
		try {
		if(cmd.getName().equalsIgnoreCase("build") && p != null) {
			if(p.hasPermission("lobby.build")) {
				//Befehl
				if (!build.contains(p.getName())) {
	
					// Membership in this list is the player's build state; a second call takes the
					// else branch and removes it.
					build.add(p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', bmO));
					
				}
				else {
					build.remove(p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', bmD));	
				}
			}
				else {
					p.sendMessage(Main.noperm);
				
				}
		
			}
		}
		catch (Exception e) {
	
		}
		return true;
	}

}

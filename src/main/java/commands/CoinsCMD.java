/*
 * Tells a player their coin balance, read from the PointsAPI plugin and shown after the configured
 * prefix. Console senders get the shared no-player message.
 */
package commands;

import main.Main;

import me.BukkitPVP.PointsAPI.PointsAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCMD implements CommandExecutor{

	
	/**
	 * Read once when this executor is constructed, so later config changes do not reach this
	 * instance.
	 */
	String prefix = Main.getInstance().getConfig().getString("Config.prefix");
	
	/**
	 * Looked up and cast once at construction, so the PointsAPI plugin must already be loaded when
	 * this executor is created.
	 */
	PointsAPI points = (PointsAPI) Bukkit.getPluginManager().getPlugin("PointsAPI");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("coins")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + "Du hast§e " + points.getPoints(p) + " §7Coins!");
			
		}
		return true;
	}

}

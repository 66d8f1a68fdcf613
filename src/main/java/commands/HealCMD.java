/*
 * Restores a lobby.team player's health and hunger bar to 20 each and confirms with a prefixed
 * message.
 */
package commands;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("lobby.team")) {
			if(cmd.getName().equalsIgnoreCase("heal")) {
				// Bukkit rejects a health value above the player's maximum, so this relies on a
				// maximum of at least 20.
				p.setHealth(20.0);
				// A food level of 20 is a full hunger bar.
				p.setFoodLevel(20);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Du wurdest geheilt!"));			
			}
			
		}
		else {
			p.sendMessage(Main.noperm);
		}
		return true;
	}

}

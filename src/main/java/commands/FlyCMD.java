/*
 * Toggles whether a player with lobby.fly may fly, and replies with the prefix and a German status
 * text. Players without the permission get the shared no-permission message.
 */
package commands;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		// Fly uses its own permission node, unlike the lobby.team node checked by the other team
		// commands.
		if(p.hasPermission("lobby.fly")) {
			if(cmd.getName().equalsIgnoreCase("fly")) {
			// A player who may fly has flight taken away. Any other call allows flight.
			if(p.getAllowFlight()) {
					p.setAllowFlight((false));
					// Only the prefix is translated; the status text already carries § colour
					// codes.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Fly-Modus §cdeaktiviert"));
				}
				else {
					p.setAllowFlight(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Fly-Modus §eaktiviert"));
				}
			
			}
			
		}
		else {
			p.sendMessage(Main.noperm);
		}
		return true;
	}

}

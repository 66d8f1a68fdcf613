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
		
		Player p = (Player) sender;
		if(p.hasPermission("lobby.fly")) {
			if(cmd.getName().equalsIgnoreCase("fly")) {
			// Only a player who is in the air right now has flight taken away. Any other call
			// allows flight.
			if(p.isFlying()) {
					p.setAllowFlight((false));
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
		return false;
	}

}

/*
 * Sets a lobby.team player's walk speed from one argument: 0, 1, 2, 3 or aus. No argument prints a
 * usage hint.
 */
package commands;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpeedCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("lobby.team")) {
			if(cmd.getName().equalsIgnoreCase("speed")) {
				// Only zero and exactly one argument are handled; two or more arguments get no
				// reply.
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Syntax Error!"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Bitte benutze §c/speed §7<§c0§7, §c1§7, §c2§7 , §c3§7, §caus§7>"));
				}
				if(args.length == 1) {
					// Matching is exact and case-sensitive, so an argument such as 4 or AUS passes
					// every check silently.
					if(args[0].equals("1")) {
						p.setWalkSpeed((float)0.25);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Speed auf §e1 §7gesetzt!"));	
					}
					
					if(args[0].equals("2")) {
						// For example, /speed 2 sets 0.5, which is 2.5 times Bukkit's default walk
						// speed of 0.2.
						p.setWalkSpeed((float)0.5);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Speed auf §e2 §7gesetzt!"));	
					}
					
					if(args[0].equals("3")) {
						p.setWalkSpeed((float)0.60);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Speed auf §e3 §7gesetzt!"));	
					}
						
							if(args[0].equals("0")) {
								// Level 0 gives 0.1, half the default speed, so it is slower than
								// aus.
								p.setWalkSpeed((float)0.1);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Speed auf §e0 §7gesetzt!"));	
							}
							if(args[0].equals("aus")) {
								// Aus restores 0.2, Bukkit's default walk speed.
								p.setWalkSpeed((float) 0.2);
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Speed §eAus"));	
							}
								
							}
							
							
				}
			
				
			
			}
		else {
			p.sendMessage(Main.noperm);
		}
		return true;
	}

}

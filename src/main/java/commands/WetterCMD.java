/*
 * Lets a lobby.team player switch weather to rain with an or to clear with aus. The player is made
 * to run the server's weather command, then a sound and a German confirmation follow.
 */
package commands;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WetterCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("lobby.team")) {
			if(cmd.getName().equalsIgnoreCase("wetter")) {
				// With no argument only the usage hint is sent; two or more arguments get no
				// reply.
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Syntax Error!"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Bitte benutze §c/wetter §7<§can§7, §caus§7>"));
				}
				if(args.length == 1) {
					// Matching uses equals, so it is case-sensitive here, unlike the vanish
					// command.
					if(args[0].equals("an")) {
						// Sending the slash text through chat runs the weather command as this
						// player, under the player's own permissions and in their current world.
						p.chat("/weather rain");
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
						// This confirmation is sent whether or not the weather command succeeded.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Das Wetter ist nun auf §eRegen §7eingestellt!"));
						
						
					}
					if(args[0].equals("aus")) {
						p.chat("/weather clear");
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Das Wetter ist nun auf §eSonne §7eingestellt!"));
						
					}
					
				
					
				}
				
				
				
				
			}
			else {
				// This else pairs with the command-name check, so it is reached only by a
				// permitted player whose command name is not wetter.
				p.sendMessage(Main.noperm);
			
				
			}
			
		}
		return true;
	}

}

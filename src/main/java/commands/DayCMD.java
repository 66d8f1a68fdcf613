/*
 * Lets a player with lobby.team set the time of their own current world, to day through the day
 * command or night through the night command. Each change plays a sound and sends the prefix plus
 * a configured message.
 */
package commands;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DayCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		String dm = Main.getInstance().getConfig().getString("Config.DayMessage");
		String nm = Main.getInstance().getConfig().getString("Config.NightMessage");
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		// Only the sender's current world changes; other worlds keep their time.
		World w = p.getWorld();
		

		
		if(p.hasPermission("lobby.team")) {
			if(cmd.getName().equalsIgnoreCase("day")) {
				// World time runs in ticks over a 24000-tick cycle, so 5000 falls in daylight.
				w.setTime(5000L);
				//Chat nachricht
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', dm));
				
			}
			//day
		
			
			
			
			if(p.hasPermission("lobby.team")) {
				if(cmd.getName().equalsIgnoreCase("night")) {
					// In the same 24000-tick cycle, 20000 falls at night.
					w.setTime(20000L);
					//Chat Nachricht
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
					
					// Both the prefix and the night message go through & colour-code translation,
					// as in the day branch.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', nm));
						
				}
			}
			else 
			{
				p.sendMessage(Main.noperm);
				
			}
		}
		return true;
	}

}

/*
 * Hides or shows a lobby.team player to every online player, through the vanish command or v. It
 * takes an or aus as the only argument, matched case-insensitively; no argument prints a usage
 * hint.
 */
package commands;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("lobby.team")) {
			// The v name is checked too, so this executor can also serve a short command name
			// registered to it.
			if (cmd.getName().equalsIgnoreCase("vanish") || cmd.getName().equalsIgnoreCase("v")) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Syntax Error!"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix)
							+ ("Bitte benutze §c/vanish §7<§can§7, §caus§7>"));

				}
			
				// Two or more arguments, or an argument other than an or aus, fall through with no
				// reply.
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("an")) {
						
						// The confirmation is sent before the loop hides the player.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Du bist nun im §bVanish"));
						// The hide reaches only players online right now; players who join later
						// are not covered by this loop.
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}

					}
					

										if (args[0].equalsIgnoreCase("aus")) {
						
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Du bist nun aus dem §bVanish"));
						for (Player all : Bukkit.getOnlinePlayers()) {
							// Showing reverses hidePlayer for each player online at this moment.
							all.showPlayer(p);
						}
						// Returns the same true value as the end of the method.
						return true;
					}
				}
			}
		} else {
			p.sendMessage(Main.noperm);
		}
		return true;
	}

}

/*
 * Handles /gm for players holding lobby.team: one argument from 0 to 3 sets the game mode at that
 * index of modes, and each answer starts with Config.prefix after its & colour codes are
 * translated.
 */
package commands;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmCMD implements CommandExecutor{

	// /gm 0, 1, 2 and 3 in this order, as the menu sends them.
	static GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		String prefix = Main.getInstance().getConfig().getString("Config.prefix");
		// The console only gets Main.noplayer; game modes are set on players alone.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("lobby.team")) {
			if(cmd.getName().equalsIgnoreCase("gm")) {
				// Without an argument the usage is sent; the length check below is then false, so
				// nothing else runs.
				if(args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Syntax Error!"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Bitte benutze §c/gm §7<§c0§7, §c1§7, §c2§7, §c3§7>"));
				}
				if(args.length == 1) {
					for(int i = 0; i < modes.length; i++) {
						// Only exact text matches an index: "2" picks modes[2], ADVENTURE, while
						// "02", "4" or "x" match none, and the player gets no answer at all.
						if(args[0].equals(String.valueOf(i))) {
							p.setGameMode(modes[i]);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ("Gamemode auf §e" + i + " §7gesetzt!"));
						}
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

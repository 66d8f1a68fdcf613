// Stand-in for the PointsAPI plug-in: each player's points, stored under the player's name in
// plugins/PointsAPI/config.yml.
package me.BukkitPVP.PointsAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PointsAPI extends JavaPlugin {

	/** The player's points, 0 when none are stored. */
	public int getPoints(Player p) {
		return getConfig().getInt(p.getName());
	}
}

// Stand-in for the Bukkit 1.8 API: the kinds of click that the plug-in tells apart.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}

package main;

import commands.BuildCMD;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Protects the lobby: breaking and placing blocks is cancelled for every player not in build mode
 * (BuildCMD.build).
 */
public class BuildListener implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(!BuildCMD.build.contains(e.getPlayer().getName()));
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		e.setCancelled(!BuildCMD.build.contains(e.getPlayer().getName()));
	}
}

// Stand-in for the Bukkit 1.8 API: a player places a block.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent {

	public BlockPlaceEvent(Player player) {
		super(player);
	}
}

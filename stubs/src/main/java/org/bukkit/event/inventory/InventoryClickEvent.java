// Stand-in for the Bukkit 1.8 API: a player clicked a slot of an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Player whoClicked;
	private final ItemStack currentItem;
	private final Inventory inventory;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
		this.inventory = whoClicked.getOpenInventory() != null ? whoClicked.getOpenInventory() : whoClicked.getInventory();
	}

	/** The inventory on the clicking player's screen, else the player's own. */
	public Inventory getInventory() {
		return inventory;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/** A cancelled click leaves the item where it was. */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	/** The item in the clicked slot, null for an empty one. */
	public ItemStack getCurrentItem() {
		return currentItem;
	}
}

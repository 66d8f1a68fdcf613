/*
 * Gives every joining player the menu item, a nether star named from Config.GuiName with '&' codes
 * translated, in hotbar slot 7 over whatever was there; right-clicking it triggers
 * Interact.onInteract.
 */
package main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinEvent implements Listener {

	@EventHandler
	public static void onJoin(PlayerJoinEvent e) {
		String name = Main.getInstance().getConfig().getString("Config.GuiName");
		Player p = e.getPlayer();
		
		ItemStack g = new ItemStack(Material.NETHER_STAR);
		ItemMeta gMeta = g.getItemMeta();
		gMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		g.setItemMeta(gMeta);
		
		p.getInventory().setItem(7, g);
	}
}

/*
 * Turns clicks on named menu items into player commands and builds the two 54-slot menu pages.
 * klick locks every slot of any inventory whose title starts with the page prefix. It then
 * compares the clicked item's display name and material against a fixed list: a match makes the
 * player run a slash command through chat, play a sound and, for most actions, close the window,
 * while the two arrow items build and open the other page. onInteract opens the menu by running
 * /gui when a nether star is right-clicked. Nothing is kept between clicks, and each page is built
 * fresh every time.
 */
package main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Interact implements Listener {

	ArrayList<String> lore = new ArrayList<String>();
	
	
	/**
	 * Runs for every inventory click on the server, not only inside the menus. The action branches
	 * below therefore also fire for a matching item clicked in a chest or the player's own
	 * inventory; only the cancel depends on the page title.
	 */
	@EventHandler

	public void klick(InventoryClickEvent e) {

		// getWhoClicked returns a HumanEntity, and the commands and sounds below need it as a
		// Player.
		Player p = (Player) e.getWhoClicked();
		
		// Nothing in the menu pages may be taken or moved
		if (e.getInventory().getTitle().startsWith("§7GUI | Seite")) {
			// getInventory is the view's top inventory, so this also blocks clicks in the player's
			// own half while a page is open. It sits before the guard below, so empty menu slots
			// are locked too.
			e.setCancelled(true);
		}
		
		// Only named items belong to the GUI
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()
				|| !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			// Guards every getItemMeta().getDisplayName() call below against a missing item or
			// meta, such as a click outside the window or on an empty slot.
			return;
		}
		
// Each action needs both the exact display name, colour codes included, and the expected material;
// an item with the right name but another material does nothing.
if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Tag")){
			
			
			if (e.getCurrentItem().getType() == Material.DOUBLE_PLANT) {
				// Player.chat with a leading slash makes the server run the command as this
				// player, so the command's own permission checks decide what happens.
				p.chat("/day");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				p.closeInventory();
			}
			
		}
		
if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Nacht")){
			
			
			if (e.getCurrentItem().getType() == Material.FIREWORK_CHARGE) {
				p.chat("/night");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				p.closeInventory();
			}
			
		}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§3Wetter an")){
		
		
		// Both weather items are ghast tears, so only the display name tells "Wetter an" from
		// "Wetter aus".
		if (e.getCurrentItem().getType() == Material.GHAST_TEAR) {
			p.chat("/wetter an");
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			p.closeInventory();
		}
		
	}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§eWetter aus")){
		
		
		if (e.getCurrentItem().getType() == Material.GHAST_TEAR) {
			p.chat("/wetter aus");
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			p.closeInventory();
		}
		
	}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Survival")){
	
	
	if (e.getCurrentItem().getType() == Material.SLIME_BALL) {
		// The four gamemode items differ only in the number passed to /gm, 0 to 3 in the order
		// Survival, Creative, Adventure, Spectator.
		p.chat("/gm 0");
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aCreative")){
	
	
	if (e.getCurrentItem().getType() == Material.SNOW_BALL) {
		p.chat("/gm 1");
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Adventure")){
	
	
	if (e.getCurrentItem().getType() == Material.CLAY_BALL) {
		p.chat("/gm 2");
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§fSpectator")){
	
	
	if (e.getCurrentItem().getType() == Material.ENDER_PEARL) {
		p.chat("/gm 3");
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§eNächste Seite")){
	
	
	// Next and back are both arrows, so the display name alone picks the page.
	if (e.getCurrentItem().getType() == Material.ARROW) {
		
		
		// 54 slots make six rows of nine, so slot = row * 9 + column; for example, slot 20 is row
		// 2, column 2. With a null holder the page belongs to no block or entity, and the cancel
		// above recognises it only by its title.
		Inventory inv2 = Bukkit.createInventory(null, 54, "§7GUI | Seite 2");
		
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		// The window is shown before the slots are filled, but the open view displays the live
		// inventory, so the setItem calls below still reach the player.
		p.openInventory(inv2);
		
		// getItemMeta hands back a copy, so the new name takes effect only once it is written back
		// with setItemMeta.
		ItemStack s = new ItemStack(Material.SUGAR_CANE);
		ItemMeta smeta = s.getItemMeta();
		smeta.setDisplayName("§eSpeed");
		s.setItemMeta(smeta);

		// Filler pane; the data value picks the pane variant. Its single-space name passes the
		// display-name guard but matches no action, so a click on it only gets cancelled.
		ItemStack g = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta gmeta = g.getItemMeta();
		gmeta.setDisplayName(" ");
		g.setItemMeta(gmeta);
		
		ItemStack z = new ItemStack(Material.ARROW);
		ItemMeta zmeta = z.getItemMeta();
		zmeta.setDisplayName("§cSeite zurück");
		z.setItemMeta(zmeta);
		
		ItemStack n = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
		ItemMeta metan = n.getItemMeta();
		metan.setDisplayName(" ");
		n.setItemMeta(metan);
		
		ItemStack s1 = new ItemStack(Material.SUGAR);
		ItemMeta s1meta = s1.getItemMeta();
		s1meta.setDisplayName("§aSpeed 1");
		s1.setItemMeta(s1meta);
		
		ItemStack s2 = new ItemStack(Material.SUGAR);
		ItemMeta s2meta = s2.getItemMeta();
		s2meta.setDisplayName("§aSpeed 2");
		s2.setItemMeta(s2meta);
		
		ItemStack sr = new ItemStack(Material.REDSTONE);
		ItemMeta srmeta = sr.getItemMeta();
		srmeta.setDisplayName("§cSpeed Reset");
		sr.setItemMeta(srmeta);

		// The short data value selects the potion variant, and this constructor is deprecated,
		// hence the suppression.
		@SuppressWarnings("deprecation")
		ItemStack v = new ItemStack(Material.POTION, 1, (short) 8238);
		ItemMeta vmeta = v.getItemMeta();
		vmeta.setDisplayName("§dVanish");
		v.setItemMeta(vmeta);

		ItemStack va = new ItemStack(Material.SPECKLED_MELON);
		ItemMeta vameta = va.getItemMeta();
		vameta.setDisplayName("§6Vanish §aan");
		va.setItemMeta(vameta);

		ItemStack vd = new ItemStack(Material.MELON);
		ItemMeta vdmeta = vd.getItemMeta();
		vdmeta.setDisplayName("§6Vanish §caus");
		vd.setItemMeta(vdmeta);
		
		// Column 0 holds the speed header (0), Speed 1 (18), Speed 2 (27) and Speed Reset (36).
		// Column 2 holds the vanish header (2), on (20) and off (29). Slots 9 to 17 form a
		// separator row, 45 holds the back arrow and every other slot gets filler.
		inv2.setItem(0, s);
		inv2.setItem(1, g);
		inv2.setItem(2, v);
		inv2.setItem(3, g);
		inv2.setItem(4, g);
		inv2.setItem(5, g);
		inv2.setItem(6, g);
		inv2.setItem(7, g);
		inv2.setItem(8, g);
		inv2.setItem(9, n);
		inv2.setItem(10,n);
		inv2.setItem(11, n);
		inv2.setItem(12, n);
		inv2.setItem(13, n);
		inv2.setItem(14, n);
		inv2.setItem(15, n);
		inv2.setItem(16,n);
		inv2.setItem(17, n);
		inv2.setItem(18, s1);
		inv2.setItem(19, g);
		inv2.setItem(20, va);
		inv2.setItem(21, g);
		inv2.setItem(22, g);
		inv2.setItem(23, g);
		inv2.setItem(24, g);
		inv2.setItem(25, g);
		inv2.setItem(26, g);
		inv2.setItem(27, s2);
		inv2.setItem(28,g);
		inv2.setItem(29, vd);
		inv2.setItem(30, g);
		inv2.setItem(31, g);
		inv2.setItem(32, g);
		inv2.setItem(33,g);
		inv2.setItem(34, g);
		inv2.setItem(35, g);
		inv2.setItem(36, sr);
		inv2.setItem(37, g);
		inv2.setItem(38,g);
		inv2.setItem(39, g);
		inv2.setItem(40, g);
		inv2.setItem(41, g);
		inv2.setItem(42,g);
		inv2.setItem(43, g);
		inv2.setItem(44, g);
		inv2.setItem(45, z);
		inv2.setItem(46, g);
		inv2.setItem(47, g);
		inv2.setItem(48, g);
		inv2.setItem(49, g);
		inv2.setItem(50, g);
		inv2.setItem(51, g);
		inv2.setItem(52, g);
		inv2.setItem(53, g);
	}
		
}

// Builds its own copy of page 1 on each back click rather than reusing one.
if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cSeite zurück")){
	
	
	if (e.getCurrentItem().getType() == Material.ARROW) {

		p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		
		Inventory inv3 = Bukkit.createInventory(null, 54, "§7GUI | Seite 1");
		p.openInventory(inv3);
		
		// Names set here must stay identical to the strings compared in the branches above, or the
		// buttons stop responding. The headers Zeit, Wetter, Gamemode and Sonstiges have no branch
		// and only label their columns.
		ItemStack time = new ItemStack(Material.PAINTING);
		ItemMeta timeMeta = time.getItemMeta();
		timeMeta.setDisplayName("§aZeit");
		time.setItemMeta(timeMeta);
		
		ItemStack weather = new ItemStack(Material.DEAD_BUSH);
		ItemMeta weatherMeta = weather.getItemMeta();
		weatherMeta.setDisplayName("§9Wetter");
		weather.setItemMeta(weatherMeta);
		
		ItemStack gm = new ItemStack(Material.SIGN);
		ItemMeta gmMeta = gm.getItemMeta();
		gmMeta.setDisplayName("§dGamemode");
		gm.setItemMeta(gmMeta);
		
		ItemStack misc = new ItemStack(Material.MILK_BUCKET);
		ItemMeta miscMeta = misc.getItemMeta();
		miscMeta.setDisplayName("§4Sonstiges");
		misc.setItemMeta(miscMeta);
		ItemStack n = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta metan = n.getItemMeta();
		metan.setDisplayName(" ");
		n.setItemMeta(metan);
 
		
		ItemStack tag = new ItemStack(Material.DOUBLE_PLANT);
		ItemMeta tagMeta = tag.getItemMeta();
		tagMeta.setDisplayName("§6Tag");
		tag.setItemMeta(tagMeta);

		ItemStack night = new ItemStack(Material.FIREWORK_CHARGE);
		ItemMeta nightMeta = night.getItemMeta();
		nightMeta.setDisplayName("§8Nacht");
		night.setItemMeta(nightMeta);

		ItemStack rainon = new ItemStack(Material.GHAST_TEAR);
		ItemMeta rainonMeta = rainon.getItemMeta();
		rainonMeta.setDisplayName("§3Wetter an");
		rainon.setItemMeta(rainonMeta);

		ItemStack rainoff = new ItemStack(Material.GHAST_TEAR);
		ItemMeta rainoffMeta = rainoff.getItemMeta();
		rainoffMeta.setDisplayName("§eWetter aus");
		rainoff.setItemMeta(rainoffMeta);

		ItemStack surv = new ItemStack(Material.SLIME_BALL);
		ItemMeta survMeta = surv.getItemMeta();
		survMeta.setDisplayName("§6Survival");
		surv.setItemMeta(survMeta);

		ItemStack creat = new ItemStack(Material.SNOW_BALL);
		ItemMeta creatMeta = creat.getItemMeta();
		creatMeta.setDisplayName("§aCreative");
		creat.setItemMeta(creatMeta);

		ItemStack adv = new ItemStack(Material.CLAY_BALL);
		ItemMeta advMeta = adv.getItemMeta();
		advMeta.setDisplayName("§8Adventure");
		adv.setItemMeta(advMeta);

		ItemStack spect = new ItemStack(Material.ENDER_PEARL);
		ItemMeta spectMeta = spect.getItemMeta();
		spectMeta.setDisplayName("§fSpectator");
		spect.setItemMeta(spectMeta);
		
		ItemStack next = new ItemStack(Material.ARROW);
		ItemMeta nextMeta = next.getItemMeta();
		nextMeta.setDisplayName("§eNächste Seite");
		next.setItemMeta(nextMeta);
		
		ItemStack back = new ItemStack(Material.ARROW);
		ItemMeta backMeta = back.getItemMeta();
		backMeta.setDisplayName("§cSeite zurück");
		back.setItemMeta(backMeta);
		
		ItemStack build = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemMeta buildMeta = build.getItemMeta();
		buildMeta.setDisplayName("§3Build");
		build.setItemMeta(buildMeta);
		
		@SuppressWarnings("deprecation")
		ItemStack heal = new ItemStack(Material.POTION, 1, (short) 8257);
		ItemMeta healMeta = heal.getItemMeta();
		healMeta.setDisplayName("§cHeal");
		heal.setItemMeta(healMeta);
		
		ItemStack g = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta gmeta = g.getItemMeta();
		gmeta.setDisplayName(" ");
		g.setItemMeta(gmeta);
		
		ItemStack f = new ItemStack(Material.FEATHER);
		ItemMeta fmeta = f.getItemMeta();
		fmeta.setDisplayName("§cFly");
		f.setItemMeta(fmeta);


		// Headers sit at slots 0, 2, 4 and 6, with a separator row at 9 to 17. Under them are time
		// (18, 27), weather (20, 29), gamemode (22, 31, 40, 49) and other (24, 33, plus fly at 51).
		// Slot 53 holds the next-page arrow.
		inv3.setItem(0, time);
		inv3.setItem(1, g);
		inv3.setItem(2, weather);
		inv3.setItem(3, g);
		inv3.setItem(4, gm);
		inv3.setItem(5, g);
		inv3.setItem(6, misc);
		inv3.setItem(7, g);
		inv3.setItem(8, g);
		inv3.setItem(9, n);
		inv3.setItem(10,n);
		inv3.setItem(11, n);
		inv3.setItem(12, n);
		inv3.setItem(13, n);
		inv3.setItem(14, n);
		inv3.setItem(15, n);
		inv3.setItem(16,n);
		inv3.setItem(17, n);
		inv3.setItem(18, tag);
		inv3.setItem(19, g);
		inv3.setItem(20, rainon);
		inv3.setItem(21, g);
		inv3.setItem(22, surv);
		inv3.setItem(23, g);
		inv3.setItem(24,build);
		inv3.setItem(25, g);
		inv3.setItem(26, g);
		inv3.setItem(27, night);
		inv3.setItem(28, g);
		inv3.setItem(29,rainoff);
		inv3.setItem(30, g);
		inv3.setItem(31, creat);
		inv3.setItem(32, g);
		inv3.setItem(33, heal);
		inv3.setItem(34, g);
		inv3.setItem(35, g);
		inv3.setItem(36, g);
		inv3.setItem(37, g);
		inv3.setItem(38,g);
		inv3.setItem(39, g);
		inv3.setItem(40, adv);
		inv3.setItem(41, g);
		inv3.setItem(42,g);
		inv3.setItem(43, g);
		inv3.setItem(44, g);
		inv3.setItem(45, g);
		inv3.setItem(46, g);
		inv3.setItem(47, g);
		inv3.setItem(48, g);
		inv3.setItem(49, spect);
		inv3.setItem(50, g);
		inv3.setItem(51, f);
		inv3.setItem(52, g);
		inv3.setItem(53, next);
		p.openInventory(inv3);
	}
		
}

	
if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cHeal")){
	
	
	if (e.getCurrentItem().getType() == Material.POTION) {
		p.chat("/heal");
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§3Build")){
	
	
	if (e.getCurrentItem().getType() == Material.DIAMOND_PICKAXE) {
		p.chat("/build");
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
		
	}

// Matches the join item only when Config.GuiName, after '&' translation, yields exactly this text.
// Unlike the other actions, it does not close the inventory.
if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aTeam §7| §aGui")){
	
	
	if (e.getCurrentItem().getType() == Material.NETHER_STAR) {
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		p.chat("/gui");

	}
		
	}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cFly")){
	
	
	if (e.getCurrentItem().getType() == Material.FEATHER) {
		p.chat("/fly");

		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aSpeed")){
	
	
	if (e.getCurrentItem().getType() == Material.FEATHER) {
		p.chat("/fly");

		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

// Speed 1 and Speed 2 are both sugar, so the name picks the level passed to /speed.
if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aSpeed 1")){
	
	
	if (e.getCurrentItem().getType() == Material.SUGAR) {
		p.chat("/speed 1");

		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aSpeed 2")){
	
	
	if (e.getCurrentItem().getType() == Material.SUGAR) {
		p.chat("/speed 2");

		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cSpeed Reset")){
	
	
	if (e.getCurrentItem().getType() == Material.REDSTONE) {
		// Reset passes the word aus instead of a level number.
		p.chat("/speed aus");

		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Vanish §aan")){
	
	
	if (e.getCurrentItem().getType() == Material.SPECKLED_MELON) {
		// Vanish goes through the short /v name with an or aus; Main binds both v and vanish to
		// VanishCMD.
		p.chat("/v an");

		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}

if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Vanish §caus")){
	
	
	if (e.getCurrentItem().getType() == Material.MELON) {
		p.chat("/v aus");

		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.closeInventory();
	}
	
}
		
	}
	
	/**
	 * Lets the held nether star open the menu: a right click on air or on a block runs /gui, and
	 * left clicks are ignored. getMaterial is the type of the item in hand. The two actions
	 * exclude each other, so one event runs /gui at most once.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		Action a = e.getAction();
		
		if ((a == Action.RIGHT_CLICK_AIR) && (e.getMaterial().equals(Material.NETHER_STAR))) {

			p.chat("/gui");

			}
		
		if ((a == Action.RIGHT_CLICK_BLOCK) && (e.getMaterial().equals(Material.NETHER_STAR))) {

			p.chat("/gui");

			}
		
		
	}
	
}

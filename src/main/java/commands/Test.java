/*
 * Builds and opens a 54-slot admin menu for a player with lobby.team who runs gui. A fresh set of
 * named item stacks is made on each call: category heads, day and night, rain on and off, four
 * game modes, build, heal and fly, with glass panes as filler. These are written into one
 * inventory held in an instance field, so every call refills and reopens that same inventory
 * object. The menu only displays items here; nothing in this file reacts to clicks on them.
 */
package commands;

import java.util.ArrayList;
import java.util.List;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("unused")
public class Test implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		
		

		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.noplayer);
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("lobby.team"))
		{
			if(cmd.getName().equalsIgnoreCase("gui")) 
		{
				// The sound plays at the player's own location before the menu opens.
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			//ITEMS
				ItemStack time = new ItemStack(Material.PAINTING);
				// Bukkit hands out the item meta as a copy, so each name set below takes effect
				// only after setItemMeta writes it back.
				ItemMeta timeMeta = time.getItemMeta();
				timeMeta.setDisplayName("§aZeit");
				// The shared lore field is attached; the time item shows whatever that list holds
				// at this moment.
				timeMeta.setLore(lore);
				time.setItemMeta(timeMeta);
			
				ItemStack weather = new ItemStack(Material.DEAD_BUSH);
				ItemMeta weatherMeta = weather.getItemMeta();
				weatherMeta.setDisplayName("§9Wetter");
				weather.setItemMeta(weatherMeta);
				
				ItemStack gm = new ItemStack(Material.SIGN);
				ItemMeta gmMeta = gm.getItemMeta();
				gmMeta.setDisplayName("§dGamemode");
				gm.setItemMeta(gmMeta);
				
				ItemStack shit = new ItemStack(Material.MILK_BUCKET);
				ItemMeta shitMeta = shit.getItemMeta();
				shitMeta.setDisplayName("§4Sonstiges");
				shit.setItemMeta(shitMeta);
				
				// The third constructor argument is the item's damage value, which selects this
				// pane's colour variant; 7 does the same for the filler pane below.
				ItemStack red = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);
				ItemMeta redMeta = red.getItemMeta();
				// A single space as display name keeps the divider and filler panes from showing a
				// visible label.
				redMeta.setDisplayName(" ");
				red.setItemMeta(redMeta);
				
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
				
				// The damage value 8257 selects which potion variant this item shows.
				ItemStack heal = new ItemStack(Material.POTION,1,(short)8257);
				ItemMeta healMeta = heal.getItemMeta();
				healMeta.setDisplayName("§cHeal");
				heal.setItemMeta(healMeta);
				
				ItemStack leer = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
				ItemMeta leerMeta = leer.getItemMeta();
				leerMeta.setDisplayName(" ");
				leer.setItemMeta(leerMeta);
				
				ItemStack fly = new ItemStack(Material.FEATHER);
				ItemMeta flyMeta = fly.getItemMeta();
				flyMeta.setDisplayName("§cFly");
				fly.setItemMeta(flyMeta);
				
			//SET ITEMS
				
				inv.setItem(0, time);
				// Layout of the 6x9 grid follows slot = row * 9 + column. Row 0 holds the four
				// category heads at slots 0, 2, 4 and 6. Row 1 is the red divider. Rows 2 and 3
				// put day/night, rain on/off, survival/creative and build/heal in columns 0, 2, 4
				// and 6, so for example slot 22 is row 2, column 4. Row 4 is filler but adventure at
				// 40. Row 5 holds spectator at 49, fly at 51 and the next-page arrow at 53.
				inv.setItem(1, leer);
				// Every slot from 0 to 53 is written, so no slot of the 54-slot inventory stays
				// empty.
				inv.setItem(2, weather);
				inv.setItem(3, leer);
				inv.setItem(4, gm);
				inv.setItem(5, leer);
				inv.setItem(6, shit);
				inv.setItem(7, leer);
				inv.setItem(8, leer);
				// Slots 9 through 17 form the whole second row, the red divider under the category
				// heads.
				inv.setItem(9, red);
				inv.setItem(10, red);
				inv.setItem(11, red);
				inv.setItem(12, red);
				inv.setItem(13, red);
				inv.setItem(14, red);
				inv.setItem(15, red);
				inv.setItem(16, red);
				inv.setItem(17, red);
				inv.setItem(18, tag);
				inv.setItem(19, leer);
				inv.setItem(20, rainon);
				inv.setItem(21, leer);
				inv.setItem(22, surv);
				inv.setItem(23, leer);
				inv.setItem(24, build);
				inv.setItem(25, leer);
				inv.setItem(26, leer);
				inv.setItem(27, night);
				inv.setItem(28, leer);
				inv.setItem(29, rainoff);
				inv.setItem(30, leer);
				inv.setItem(31, creat);
				inv.setItem(32, leer);
				inv.setItem(33, heal);
				inv.setItem(34, leer);
				inv.setItem(35, leer);
				inv.setItem(36, leer);
				inv.setItem(37, leer);
				inv.setItem(38, leer);
				inv.setItem(39, leer);
				inv.setItem(40, adv);
				inv.setItem(41, leer);
				inv.setItem(42, leer);
				inv.setItem(43, leer);
				inv.setItem(44, leer);
				inv.setItem(45, leer);
				inv.setItem(46, leer);
				inv.setItem(47, leer);
				inv.setItem(48, leer);
				inv.setItem(49, spect);
				inv.setItem(50, leer);
				inv.setItem(51, fly);
				inv.setItem(52, leer);
				inv.setItem(53, next);
				
				// Opens the shared field inventory, so all players who open the menu view that one
				// object.
				p.openInventory(inv);
				


		}
	}
		else {
			// This reply belongs to the permission check; a permitted player running another
			// command name gets nothing.
			p.sendMessage(Main.noperm);
		}
		return true;
	}
	
	 /**
	  * Built once per executor instance with no owner holder and 54 slots, six rows of nine, which
	  * is the range the slot writes above rely on.
	  */
	 Inventory inv = Bukkit.createInventory(null, 54, "§7GUI | Seite 1");
	 
	// TIME
	 List<String> lore = new ArrayList<String>();
	 List<String> lore1 = new ArrayList<String>();
	 List<String> lore2 = new ArrayList<String>();
	 List<String> lore3 = new ArrayList<String>();


}

/*
 * Drives the plug-in end to end on the stub server. Before each test a fresh Server is made in a
 * temporary folder, PointsAPI is installed, the plug-in is loaded from plugin.yml and an op named
 * Steve joins. Tests then act as players or the console would, through chat commands, console
 * lines, inventory clicks and block or interact events, and check the messages, player state and
 * world state that result. System.out is captured so the enable and disable banners can be
 * checked. BuildCMD.build is static and outlives each server, so it is cleared first.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import commands.BuildCMD;

import me.BukkitPVP.PointsAPI.PointsAPI;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Each job of the plug-in, started as a player starts it on a server that loaded it from plugin.yml. */
class JobsTest {

	/**
	 * The start of every prefixed answer that the checks expect.
	 */
	static final String PREFIX = "§8[§6Lobby§8] §7";

	/**
	 * JUnit gives each test a new empty folder, so config.yml is written afresh and no files carry
	 * over between tests.
	 */
	@TempDir
	File dir;
	Server server;
	ByteArrayOutputStream console = new ByteArrayOutputStream();
	/**
	 * The real stream, kept so restore() can put it back after each test.
	 */
	PrintStream stdout = System.out;
	Player steve;

	@BeforeEach
	void start() throws Exception {
		// Set before load so that the banner printed while enabling is captured; UTF-8 matches the
		// decoding in the checks, since the banner holds § characters.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		BuildCMD.build.clear();
		server = new Server(dir);
		// Needed before load and join: the main class is created inside load, and Player.chat and
		// getWorld reach the server through Bukkit.
		Bukkit.setServer(server);
		// Installed first because load throws when a plug-in listed under depend is not yet
		// enabled.
		server.install(new PointsAPI(), "PointsAPI");
		server.load();
		steve = join("Steve", "op");
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	Player join(String name, String... permissions) {
		// The single argument "op" gives an op with every permission; anything else, including
		// none, gives a non-op holding exactly those permissions, so join("Alex", "lobby.build")
		// grants only lobby.build.
		Player p = permissions.length == 1 && permissions[0].equals("op") ? new Player(name, true) : new Player(name, false, permissions);
		server.join(p);
		return p;
	}

	/**
	 * Throws when the player has received no message yet.
	 */
	String last(Player p) {
		return p.getMessages().get(p.getMessages().size() - 1);
	}

	boolean click(Player p, int slot) {
		// Like the stub event, this targets the open menu if there is one, else the player's own
		// inventory; the slot may be empty, giving a null item. The result tells whether a handler
		// cancelled the click.
		Inventory inv = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
		InventoryClickEvent e = new InventoryClickEvent(p, inv.getItem(slot));
		server.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	List<String> fromConsole(String line) {
		List<String> answers = new ArrayList<String>();
		// The list's add serves as the CommandSender, so every message sent to the console is
		// collected in order.
		server.dispatch(answers::add, line);
		return answers;
	}

	boolean breakCancelled(Player p) {
		BlockBreakEvent e = new BlockBreakEvent(p);
		server.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	@Test
	void enableWritesConfigAndDisableSaysSo() throws Exception {
		assertTrue(console.toString("UTF-8").contains("§8====§6Lobby§8====\n§7- §aCommand-Addon"));
		Map<String, Map<String, Object>> yml = new Yaml().load(new String(Files.readAllBytes(new File(dir, "plugins/Lobby/config.yml").toPath()), "UTF-8"));
		Map<String, Object> config = yml.get("Config");
		assertEquals("&aTeam &7| &aGui", config.get("GuiName"));
		// The count of 9 fails as soon as a key is added to or removed from the Config section.
		assertEquals(9, config.size());
		server.stop();
		// endsWith: the disable banner has to be the last output, printed when stop calls
		// onDisable.
		assertTrue(console.toString("UTF-8").endsWith("§8====§6Lobby§8====\n§7- §cCommand-Addon\n"));
	}

	@Test
	void buildLetsThePlayerBuild() {
		// Blocks start protected: Steve is an op but not yet in build mode.
		assertTrue(breakCancelled(steve));
		// The first click hits slot 7 of Steve's own inventory, where the star sits; the second,
		// on slot 24, goes to the menu if one is open by then, because click prefers the open
		// inventory.
		click(steve, 7);
		click(steve, 24);
		assertEquals(PREFIX + "Der Build-Modus ist nun §aan§7!", last(steve));
		assertFalse(breakCancelled(steve));
		// The build click also closes the menu.
		assertNull(steve.getOpenInventory());
	}

	@Test
	void gmSetsTheGameMode() {
		steve.chat("/gm 2");
		assertEquals(GameMode.ADVENTURE, steve.getGameMode());
		steve.chat("/gm 3");
		assertEquals(GameMode.SPECTATOR, steve.getGameMode());
	}

	@Test
	void flyAllowsFlight() {
		steve.chat("/fly");
		assertTrue(steve.getAllowFlight());
		assertEquals(PREFIX + "Fly-Modus §eaktiviert", last(steve));
	}

	@Test
	void dayAndNightSetTheWorldTime() {
		steve.chat("/night");
		// Night and day set the fixed times 20000 and 5000.
		assertEquals(20000, steve.getWorld().getTime());
		assertEquals(PREFIX + "Es ist nun §8Nacht§7!", last(steve));
		steve.chat("/day");
		assertEquals(5000, steve.getWorld().getTime());
	}

	@Test
	void healFillsHealthAndFood() {
		steve.setHealth(3);
		steve.setFoodLevel(4);
		steve.chat("/heal");
		assertEquals(20, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertEquals(PREFIX + "Du wurdest geheilt!", last(steve));
	}

	@Test
	void wetterRunsTheServersWeather() {
		steve.chat("/wetter an");
		assertTrue(steve.getWorld().hasStorm());
		steve.chat("/wetter aus");
		assertFalse(steve.getWorld().hasStorm());
		assertEquals(PREFIX + "Das Wetter ist nun auf §eSonne §7eingestellt!", last(steve));
		// From the console the only answer is the players-only message.
		assertEquals(Arrays.asList("Nur für Spieler!"), fromConsole("wetter an"));
	}

	@Test
	void speedSetsTheWalkSpeed() {
		steve.chat("/speed 0");
		// /speed 0 gives 0.1, not 0; "aus" gives back 0.2, the stub's starting walk speed.
		assertEquals(0.1f, steve.getWalkSpeed());
		steve.chat("/speed aus");
		assertEquals(0.2f, steve.getWalkSpeed());
	}

	@Test
	void vanishHidesFromEveryOnlinePlayer() {
		Player alex = join("Alex");
		// /v and /vanish both work; Alex is already online when Steve vanishes, so Alex must stop
		// seeing him.
		steve.chat("/v an");
		assertFalse(alex.canSee(steve));
		steve.chat("/vanish aus");
		assertTrue(alex.canSee(steve));
		assertEquals(Arrays.asList("Nur für Spieler!"), fromConsole("vanish an"));
	}

	@Test
	void coinsShowsThePointsOfPointsAPI() throws Exception {
		new File(dir, "plugins/PointsAPI").mkdirs();
		// Points are stored under the player's name, since the PointsAPI stub reads them with
		// getInt(p.getName()).
		Files.write(new File(dir, "plugins/PointsAPI/config.yml").toPath(), "Steve: 42\n".getBytes("UTF-8"));
		steve.chat("/coins");
		assertEquals(PREFIX + "Du hast§e 42 §7Coins!", last(steve));
	}

	@Test
	void infoTextsComeFromTheConfig() {
		// Alex holds no permissions, so the info commands need none; /ts3 and the console's ts
		// give the same answer.
		Player alex = join("Alex");
		alex.chat("/ts3");
		assertEquals(PREFIX + "Unser TeamSpeak: §ets.example.net", last(alex));
		alex.chat("/forum");
		assertEquals(PREFIX + "Unser Forum: §eforum.example.net", last(alex));
		alex.chat("/shop");
		assertEquals(PREFIX + "Unser Shop: §eshop.example.net", last(alex));
		assertEquals(Arrays.asList(PREFIX + "Unser TeamSpeak: §ets.example.net"), fromConsole("ts"));
	}

	@Test
	void hotbarStarOpensTheMenu() {
		ItemStack star = steve.getInventory().getItem(7);
		assertEquals(Material.NETHER_STAR, star.getType());
		assertEquals("§aTeam §7| §aGui", star.getItemMeta().getDisplayName());
		// A right click on a block with the star in hand opens page 1.
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, star));
		assertEquals("§7GUI | Seite 1", steve.getOpenInventory().getTitle());
	}

	@Test
	void menuPageOneRunsItsCommands() {
		steve.chat("/gui");
		Inventory menu = steve.getOpenInventory();
		// Six rows of nine slots, numbered 0 to 53.
		assertEquals(54, menu.getSize());
		assertEquals("§7GUI | Seite 1", menu.getTitle());
		assertEquals("§fSpectator", menu.getItem(49).getItemMeta().getDisplayName());
		// The click is cancelled so the item stays in the menu; it sets creative and closes the
		// menu.
		assertTrue(click(steve, 31));
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		assertNull(steve.getOpenInventory());
	}

	@Test
	void menuPageTwoAndBack() {
		steve.chat("/gui");
		// Slot 53, bottom right, turns to page 2, and slot 45, bottom left, turns back to page 1.
		click(steve, 53);
		assertEquals("§7GUI | Seite 2", steve.getOpenInventory().getTitle());
		assertEquals("§6Vanish §aan", steve.getOpenInventory().getItem(20).getItemMeta().getDisplayName());
		click(steve, 45);
		assertEquals("§7GUI | Seite 1", steve.getOpenInventory().getTitle());
		click(steve, 53);
		// Slot 27 of page 2 sets the walk speed to 0.5.
		click(steve, 27);
		assertEquals(0.5f, steve.getWalkSpeed());
	}

	/** The rules and error paths that the jobs rest on. */
	@Nested
	class Rules {

		@Test
		void withoutPermissionKeineRechte() {
			Player alex = join("Alex");
			// Each command is typed by Alex, who holds no permissions; the assertion message names
			// the command that failed.
			for (String command : new String[] { "/build", "/gm 1", "/fly", "/heal", "/speed 1", "/vanish an", "/gui" }) {
				alex.chat(command);
				assertEquals("Keine Rechte!", last(alex), command);
			}
			// The refused /gm 1 and /gui must change nothing.
			assertEquals(GameMode.SURVIVAL, alex.getGameMode());
			assertNull(alex.getOpenInventory());
		}

		@Test
		void noArgumentAnswersUsage() {
			for (String command : new String[] { "gm", "speed", "wetter", "vanish" }) {
				steve.chat("/" + command);
				// Usage comes as two messages: "Syntax Error!", then the "Bitte benutze" line
				// naming the command.
				assertEquals(PREFIX + "Syntax Error!", steve.getMessages().get(steve.getMessages().size() - 2));
				assertTrue(last(steve).startsWith(PREFIX + "Bitte benutze §c/" + command + " "), command);
			}
		}

		@Test
		void buildTwiceProtectsBlocksAgain() {
			// Alex holds only lobby.build; the second /build turns build mode off, so placing is
			// cancelled again.
			Player alex = join("Alex", "lobby.build");
			alex.chat("/build");
			alex.chat("/build");
			assertEquals(PREFIX + "Der Build-Modus ist nun §caus§7!", last(alex));
			BlockPlaceEvent place = new BlockPlaceEvent(alex);
			server.getPluginManager().callEvent(place);
			assertTrue(place.isCancelled());
		}

		@Test
		void flyWhileFlyingTakesFlightAway() {
			steve.chat("/fly");
			// This takes effect only because the first /fly allowed flight.
			steve.setFlying(true);
			steve.chat("/fly");
			assertFalse(steve.getAllowFlight());
			assertFalse(steve.isFlying());
			assertEquals(PREFIX + "Fly-Modus §cdeaktiviert", last(steve));
		}

		@Test
		void clickOnItemWithoutNameDoesNothing() {
			steve.chat("/gui");
			Inventory menu = steve.getOpenInventory();
			// An item without meta and an empty slot (null) must both leave the very same menu
			// open.
			server.getPluginManager().callEvent(new InventoryClickEvent(steve, new ItemStack(Material.ARROW)));
			server.getPluginManager().callEvent(new InventoryClickEvent(steve, null));
			assertSame(menu, steve.getOpenInventory());
		}
	}
}

// Stand-in for a Minecraft server running the Bukkit 1.8 API: it loads plug-ins, lets players
// join and runs the commands they type. It is no game server; it keeps only the state the plug-in
// reads and writes.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File folder;
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** A server whose plug-ins keep their data under folder/plugins/. */
	public Server(File folder) {
		this.folder = folder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public World getWorld() {
		return world;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public File getDataFolder(String plugin) {
		return new File(folder, "plugins/" + plugin);
	}

	/** Enables a plug-in that is installed on the server, with no plugin.yml of its own. */
	public void install(JavaPlugin plugin, String name) {
		plugin.init(this, name, false);
		pluginManager.enable(name, plugin);
	}

	/** Loads and enables the plug-in described by the plugin.yml on the classpath. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws Exception {
		Map<String, Object> yml;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		for (String depend : (List<String>) yml.getOrDefault("depend", Collections.emptyList())) {
			if (pluginManager.getPlugin(depend) == null) {
				throw new IllegalStateException(name + " needs the plug-in " + depend);
			}
		}
		// The main class is created only now, when the server is set: its fields may ask Bukkit.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, true);
		for (String command : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(command.toLowerCase(), new PluginCommand(command, plugin));
		}
		pluginManager.enable(name, plugin);
		return plugin;
	}

	public void join(Player player) {
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/** Runs a command line, without its slash, as a player or the console typed it. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (words[0].equalsIgnoreCase("weather") && args.length == 1) {
			world.setStorm(args[0].equals("rain"));
			sender.sendMessage("Changing to " + (world.hasStorm() ? "rainy" : "clear") + " weather");
		} else if (getCommand(words[0]) != null) {
			getCommand(words[0]).execute(sender, words[0], args);
		} else {
			sender.sendMessage("Unknown command");
		}
	}

	public void stop() {
		pluginManager.disableAll();
	}
}

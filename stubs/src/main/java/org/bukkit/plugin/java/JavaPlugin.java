// Stand-in for the Bukkit 1.8 API: the base of a plug-in, with its data folder, config.yml and
// commands on the server that loaded it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {

	private Server server;
	private File configFile;
	private boolean bundled;
	private FileConfiguration config;

	/**
	 * Called by the server before onEnable. A bundled plug-in's config.yml in its jar gives the
	 * defaults of its config; a plug-in installed without one has none.
	 */
	public void init(Server server, String name, boolean bundled) {
		this.server = server;
		this.configFile = new File(server.getDataFolder(name), "config.yml");
		this.bundled = bundled;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return server.getCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile, bundled ? getClass().getClassLoader().getResource("config.yml") : null);
		}
		return config;
	}

	/** Writes the bundled config.yml into the data folder, only when no file is there. */
	public void saveDefaultConfig() {
		if (bundled && !configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}
}

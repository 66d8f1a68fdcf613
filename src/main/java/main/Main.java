/*
 * Plugin entry point. On enable it prints a banner to the console, writes out the config,
 * publishes itself through getInstance, registers three listeners and binds each command name to
 * an executor, with some names sharing one. onCommand answers ts, ts3, teamspeak and forum with
 * the configured prefix followed by a configured text. On disable it prints the banner with the
 * inactive line.
 */
package main;

import commands.BuildCMD;
import commands.CoinsCMD;
import commands.DayCMD;
import commands.FlyCMD;
import commands.GmCMD;
import commands.HealCMD;
import commands.SpeedCMD;
import commands.Test;
import commands.VanishCMD;
import commands.WetterCMD;

import me.BukkitPVP.PointsAPI.PointsAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

	PointsAPI points = (PointsAPI) Bukkit.getPluginManager().getPlugin("PointsAPI");

	public static String prefixa = "§8====§6Lobby§8===="; // Prefix
	public static Main instance = null;
	public static String prefix2e = "§7- §aCommand-Addon"; // Aktive Prefix
	public static String prefix2d = "§7- §cCommand-Addon"; // Deactive Prefix
	public static String noperm = "Keine Rechte!";
	public static String noplayer = "Nur für Spieler!"; // Reply to the console for player commands

	public void onEnable() { // ON ENABLE
		Bukkit.getConsoleSender().sendMessage(prefixa);
		Bukkit.getConsoleSender().sendMessage(prefix2e);

		loadConfig();
		// Assigned before any listener is registered, so getInstance already returns this plugin
		// when JoinEvent first runs.
		instance = this;

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new Interact(), this);
		pm.registerEvents(new JoinEvent(), this);
		
		// Commands
		getCommand("gm").setExecutor(new GmCMD());
		getCommand("fly").setExecutor(new FlyCMD());
		getCommand("day").setExecutor(new DayCMD());
		// day and night share DayCMD, just as vanish and v share VanishCMD, so each of these
		// executors is reached through both names.
		getCommand("night").setExecutor(new DayCMD());
		getCommand("heal").setExecutor(new HealCMD());
		getCommand("wetter").setExecutor(new WetterCMD());
		getCommand("build").setExecutor(new BuildCMD());
		getCommand("gui").setExecutor(new Test());
		getCommand("coins").setExecutor(new CoinsCMD());
		getCommand("speed").setExecutor(new SpeedCMD());
		getCommand("vanish").setExecutor(new VanishCMD());
		getCommand("v").setExecutor(new VanishCMD());

		getCommand("forum").setExecutor(this);
		getCommand("ts").setExecutor(this);
		getCommand("ts3").setExecutor(this);
		getCommand("teamspeak").setExecutor(this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);

	}

	public void onDisable() { // ON DISABLE
		Bukkit.getConsoleSender().sendMessage(prefixa);
		Bukkit.getConsoleSender().sendMessage(prefix2d);
	}

	/**
	 * copyDefaults(true) merges the defaults bundled in the jar into the loaded config.
	 * saveDefaultConfig writes config.yml only if none exists, and saveConfig then writes the
	 * merged result, adding any new default keys to an older file.
	 */
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		saveConfig();
	}

	/**
	 * Each reply is the Config.prefix text followed by the command's own configured text, with '&'
	 * colour codes translated in both parts. Returning true on every path keeps Bukkit from
	 * sending the command's usage message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = getConfig().getString("Config.prefix");
		if (cmd.getName().equalsIgnoreCase("ts") || cmd.getName().equalsIgnoreCase("teamspeak") || cmd.getName().equalsIgnoreCase("ts3")) {
			String ts = getConfig().getString("Config.ts");

			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', ts) );
		}
		
		if (cmd.getName().equalsIgnoreCase("forum")) {
			String forum = getConfig().getString("Config.forum");
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', forum) );
			
		}

		if (cmd.getName().equalsIgnoreCase("shop")) {
			String shop = getConfig().getString("Config.shop");

			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', shop));

		}
		return true;
	}
	
	public static Main getInstance() {
		return Main.instance;
	}
}

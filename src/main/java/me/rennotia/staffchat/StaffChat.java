/*
 * Enables and disables the plugin: on enable it prints a console banner, seeds default message and
 * format settings into the configuration, then hooks up the event listeners and command executors,
 * most of which read those settings through this instance. On disable it only prints a closing
 * banner.
 */
package me.rennotia.staffchat;

import me.rennotia.staffchat.commands.StaffChatClear;
import me.rennotia.staffchat.commands.StaffChatCommand;
import me.rennotia.staffchat.commands.StaffChatHelp;
import me.rennotia.staffchat.commands.StaffChatReload;
import me.rennotia.staffchat.handlers.MCListener;
import me.rennotia.staffchat.handlers.NullFix;
import me.rennotia.staffchat.joinleave.Join;
import me.rennotia.staffchat.joinleave.Leave;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffChat extends JavaPlugin {
	/**
	 * The console sender used for the enable and disable banners, fetched once when the plugin
	 * object is created.
	 */
	ConsoleCommandSender clogger = getServer().getConsoleSender();
	
	public void onEnable() {
		clogger.sendMessage(ChatColor.AQUA + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		clogger.sendMessage(ChatColor.AQUA + "StaffChat by example_dev " + getDescription().getVersion() + " enabled.");
		clogger.sendMessage(ChatColor.AQUA + "Thank you for download and use my StaffChat Plugin");
		clogger.sendMessage(ChatColor.AQUA + "Visit https://plugins.example/ to see all my plugins.");
		clogger.sendMessage(ChatColor.AQUA + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		FileConfiguration config = this.getConfig();
		config.addDefault("Staffchat.prefix", "&b&l[&e&lStaffChat&b&l]");
		config.addDefault("Staffchat.enabled", "&6&lStaffChat &b&lENABLED");
		config.addDefault("Staffchat.disabled", "&6&lStaffChat &c&lDISABLED");
		config.addDefault("Staffchat.clear", "&cChat cleared by %player%!");
		config.addDefault("Staffchat.join", "&6&l[&8&l+&6&l] &c%player% joined!");
		config.addDefault("Staffchat.leave", "&6&l[&8&l-&6&l] &c%player% left!");
		config.addDefault("format", "%prefix% &b%player%&3: &c%message%");
		// Stored as the string "false", not a boolean, because the chat listener compares it with
		// equals against "false" and "true".
		config.addDefault("usescmessage", "false");
		config.addDefault("Player.join", "&ePlayer &c%player% joined!");
		config.addDefault("Player.left", "&ePlayer &c%player% left!");
		// copyDefaults(true) fills in only keys missing from the loaded config, and saveConfig
		// writes the result to config.yml, so values an owner already edited are kept.
		config.options().copyDefaults(true);
		saveConfig();
		// Config is prepared before listeners and commands are hooked up, so every key exists when
		// they first read it.
		registerEvents();
		registerCommands();
	}

	public void onDisable() {
		clogger.sendMessage(ChatColor.RED + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		clogger.sendMessage(ChatColor.RED + "StaffChat by example_dev " + getDescription().getVersion() + " disabled.");
		clogger.sendMessage(ChatColor.RED + "Visit https://plugins.example/ for more");
		clogger.sendMessage(ChatColor.RED + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
	}
	
	public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new MCListener(this), this);
		pm.registerEvents(new NullFix(), this);
		pm.registerEvents(new Join(this), this);
		pm.registerEvents(new Leave(this), this);
	}
	
	/**
	 * Each name must be declared in the plugin's descriptor, since getCommand returns null for an
	 * unknown command and setExecutor would then throw.
	 */
	public void registerCommands() {
		getCommand("sc").setExecutor(new StaffChatCommand(this));
		getCommand("scr").setExecutor(new StaffChatReload(this));
		getCommand("cc").setExecutor(new StaffChatClear(this));
		getCommand("sch").setExecutor(new StaffChatHelp(this));
	}
}

/*
 * Handles the scr label by rereading config.yml from disk and confirming to the sender; the prefix
 * is read after reloadConfig, so an edited prefix already shows in that reply.
 */
package me.rennotia.staffchat.commands;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StaffChatReload implements CommandExecutor {
	StaffChat plugin;
	
	public StaffChatReload(StaffChat instance) {
		this.plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("scr")) {
			plugin.reloadConfig();
			String prefix = plugin.getConfig().getString("Staffchat.prefix").replace('&', '§');
			sender.sendMessage(prefix + ChatColor.AQUA + " Config reloaded!");
			return true;
		}
		return false;
	}
}

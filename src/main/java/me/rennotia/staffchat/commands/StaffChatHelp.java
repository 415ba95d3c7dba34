/*
 * Prints a fixed help listing of the plugin's four commands to whoever runs /sch, framed by header
 * lines and blank spacer lines.
 */
package me.rennotia.staffchat.commands;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StaffChatHelp implements CommandExecutor {
	StaffChat plugin;
	
	public StaffChatHelp(StaffChat instance) {
		this.plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Checks the alias that was typed; if this executor is reached through any other label it
		// returns false, and Bukkit then shows the command's usage text.
		if(label.equalsIgnoreCase("sch")) {
			sender.sendMessage(ChatColor.YELLOW + "===============" + ChatColor.AQUA + "STAFFCHAT" + ChatColor.YELLOW + "===============");
			// Empty strings print as blank spacer lines.
			sender.sendMessage("");
			sender.sendMessage(ChatColor.AQUA + "1. " + ChatColor.GOLD + "/sc " + ChatColor.RED + "[Toggle staffchat ON/OFF]");
			sender.sendMessage(ChatColor.AQUA + "2. " + ChatColor.GOLD + "/scr " + ChatColor.RED + "[Reload the plugin]");
			sender.sendMessage(ChatColor.AQUA + "3. " + ChatColor.GOLD + "/cc " + ChatColor.RED + "[Clear the chat]");
			sender.sendMessage(ChatColor.AQUA + "4. " + ChatColor.GOLD + "/sch " + ChatColor.RED + "[Help StaffChat]");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.YELLOW + "===============" + ChatColor.AQUA + "STAFFCHAT" + ChatColor.YELLOW + "===============");
			return true;
		}
		return false;
	}

}

/*
 * Prints a fixed, colour-formatted list of the plugin's commands to whoever runs the help command,
 * and reports the command unhandled for any other label.
 */
package me.rennotia.staffchat.commands;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StaffChatInfo implements CommandExecutor{

	StaffChat plugin;
	
	
	public StaffChatInfo(StaffChat instance){
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The label is the exact name or alias the sender typed, compared case-insensitively, so
		// "/SCH" also matches. Any other label falls through to return false, which Bukkit treats
		// as a failed command and answers with the usage text registered for it.
		if(label.equalsIgnoreCase("sch")){
			sender.sendMessage("");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.BOLD + "StaffChat Commands ➽ ");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.AQUA + "1. " + ChatColor.GOLD + "/sc " + ChatColor.RED + " [ Toggle staffchat ON/OFF ]");
			sender.sendMessage(ChatColor.AQUA + "2. " + ChatColor.GOLD + "/scr " + ChatColor.RED + " [ Reload the plugin ]");
			sender.sendMessage(ChatColor.AQUA + "3. " + ChatColor.GOLD + "/cc " + ChatColor.RED + " [ Clear the chat ]");
			sender.sendMessage(ChatColor.AQUA + "4. " + ChatColor.GOLD + "/spy <player> " + ChatColor.RED + " [ Allow you to spy an player ]");
			sender.sendMessage(ChatColor.AQUA + "5. " + ChatColor.GOLD + "/exit " + ChatColor.RED + " [ Exit from spy-mode ]" );
			sender.sendMessage(ChatColor.AQUA + "6. " + ChatColor.GOLD + "/sch " + ChatColor.RED + " [ Help StaffChat ]");
			sender.sendMessage("");
			sender.sendMessage("");
			return true;
		}
		return false;
	}

	
}

/*
 * Handles the cc label by sending each online player 100 empty lines and then the Staffchat.clear
 * text from the config, with & turned into § colour codes and %player% into the sender's name.
 */
package me.rennotia.staffchat.commands;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatClear implements CommandExecutor {
	StaffChat plugin;
	
	public StaffChatClear(StaffChat instance) {
		this.plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("cc")) {
			String clear = plugin.getConfig().getString("Staffchat.clear").replace('&', '§').replace("%player%",
					sender.getName());
			for (Player p : Bukkit.getOnlinePlayers()) {
				// The blank lines push earlier chat out of view.
				for (int i = 0; i < 100; i++) {
					p.sendMessage("");
				}
				p.sendMessage(clear);
			}
			return true;
		}
		return false;
	}
}

/*
 * When usescmessage is "false", chat from a player whose StaffChatCommand.sc lookup gives
 * Boolean.TRUE is cancelled and relayed to every online holder of sc.use. With "true", chat passes
 * through untouched, and any other value warns the speaker.
 */
package me.rennotia.staffchat.handlers;

import me.rennotia.staffchat.StaffChat;
import me.rennotia.staffchat.commands.StaffChatCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MCListener implements Listener {
	
	StaffChat plugin;
	
	public MCListener(StaffChat instance) {
		this.plugin = instance;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void StaffChatSpeak(AsyncPlayerChatEvent event) {
		if (plugin.getConfig().getString("usescmessage").equals("false")) {
			Player player = event.getPlayer();
			String sender = event.getPlayer().getDisplayName();
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p.hasPermission("sc.use")) {
					// Boolean.TRUE.equals treats a missing entry the same as false instead of
					// failing on unboxing null.
					if (Boolean.TRUE.equals(StaffChatCommand.sc.get(player))) {
						event.setCancelled(true);
						String message = event.getMessage().replace('&', '§');
						String prefix = plugin.getConfig().getString("Staffchat.prefix").replace('&', '§');
						// Example: with the default format, player Steve and message "hi", the
						// result is the prefix followed by "§bSteve§3: §chi", and & codes in the
						// message also become colours.
						String format = plugin.getConfig().getString("format").replace('&', '§')
								.replace("%player%", sender).replace("%message%", message).replace("%prefix%", prefix);
						p.sendMessage(format);
					}
				}
			}
			return;
		} else if (plugin.getConfig().getString("usescmessage").equals("true")) {
			return;
		}
		String prefix = plugin.getConfig().getString("Staffchat.prefix").replace('&', '§');
		event.getPlayer().sendMessage(prefix + ChatColor.RED + " Staff chat seems to be configured incorrectly...");
	}
}

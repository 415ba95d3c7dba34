/*
 * Replaces the quit message with Staffchat.leave for holders of sc.leave and Player.left for
 * everyone else, after turning & into § and %player% into the display name.
 */
package me.rennotia.staffchat.joinleave;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Leave implements Listener {
	StaffChat plugin;
	
	public Leave(StaffChat instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("sc.leave")) {
			String msg = plugin.getConfig().getString("Staffchat.leave").replace("&", "§").replace("%player%",
					p.getDisplayName());
			e.setQuitMessage(msg);
		} else {
			// Example: with the default Player.left template, a player shown as Alex gets
			// "§ePlayer §cAlex left!".
			String msg = plugin.getConfig().getString("Player.left").replace("&", "§").replace("%player%",
					p.getDisplayName());
			e.setQuitMessage(msg);
		}
	}
}

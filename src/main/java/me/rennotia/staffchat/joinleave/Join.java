/*
 * Replaces the server's join message with one of two configured templates, chosen by the sc.join
 * permission; & becomes § so colour codes work, and %player% becomes the display name.
 */
package me.rennotia.staffchat.joinleave;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {
	StaffChat plugin;
	
	public Join(StaffChat instance) {
		this.plugin = instance;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("sc.join")) {
			String msg = plugin.getConfig().getString("Staffchat.join").replace("&", "§").replace("%player%",
					p.getDisplayName());
			e.setJoinMessage(msg);
		} else {
			String msg = plugin.getConfig().getString("Player.join").replace("&", "§").replace("%player%",
					p.getDisplayName());
			e.setJoinMessage(msg);
		}
	}
}

/*
 * Both the login and chat handlers store false only when get returns null, so an existing value is
 * never overwritten, and the quit handler removes the entry keyed by the Player object.
 */
package me.rennotia.staffchat.handlers;

import me.rennotia.staffchat.commands.StaffChatCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

// Makes sure every player has a staff chat toggle entry, defaulting to off, and drops it on quit
public class NullFix implements Listener {
	
	@EventHandler
	public void Login(PlayerLoginEvent event) {
		Player player = event.getPlayer();
		if (StaffChatCommand.sc.get(player) == null) {
			StaffChatCommand.sc.put(player, false);
		}
	}
	@EventHandler
	public void Chat(AsyncPlayerChatEvent event) {
		// Chat also fills the entry, covering a player whose login this listener did not see.
		Player player = event.getPlayer();
		if (StaffChatCommand.sc.get(player) == null) {
			StaffChatCommand.sc.put(player, false);
		}
	}
	@EventHandler
	public void Quit(PlayerQuitEvent event) {
		StaffChatCommand.sc.remove(event.getPlayer());
	}
}

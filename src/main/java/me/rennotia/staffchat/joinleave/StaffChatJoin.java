/*
 * Replaces the server's join and quit broadcasts with templates read from the plugin config.
 * Players holding the staff permission get the "Staffchat" templates and everyone else gets the
 * "Player" ones.
 */
package me.rennotia.staffchat.joinleave;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class StaffChatJoin implements Listener{

	StaffChat plugin;
	
	
	
	public StaffChatJoin(StaffChat instance){
		plugin = instance;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
		// Join and quit check separate permissions, so a player can have a staff join message but
		// a normal leave message.
		if(p.hasPermission("sc.join")){
			// Every "&" becomes the "§" colour marker, then the placeholder takes the display
			// name: "&e%player% joined" for display name Alex becomes "§eAlex joined".
			String msg = plugin.getConfig().getString("Staffchat.join").replace("&", "§").replace("%player%", p.getDisplayName());
			e.setJoinMessage(msg);
		} else {
			String msg = plugin.getConfig().getString("Player.join").replace("&", "§").replace("%player%", p.getDisplayName());
			e.setJoinMessage(msg);
		}
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		
		// Same template handling as onJoin, using the leave keys.
		if(p.hasPermission("sc.leave")){
			String msg = plugin.getConfig().getString("Staffchat.leave").replace("&", "§").replace("%player%", p.getDisplayName());
			msg = msg.replace("%player%", p.getName());
			e.setQuitMessage(msg);
		} else {
			String msg = plugin.getConfig().getString("Player.leave").replace("&", "§").replace("%player%", p.getDisplayName());
			e.setQuitMessage(msg);
		}
	}
	
}

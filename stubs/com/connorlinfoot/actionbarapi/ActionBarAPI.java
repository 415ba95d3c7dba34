// Stand-in for ActionBarAPI (not served by any registry): prints the action bar text and keeps it for tests.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	public static void sendActionBar(Player player, String message) {
		System.out.println("[" + player.getName() + " action bar] " + message);
		player.actionBar.add(message);
	}
}

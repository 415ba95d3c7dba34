// Stand-in for the Bukkit API (not served by any registry).
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);
}

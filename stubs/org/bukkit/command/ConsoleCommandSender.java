// Stand-in for the Bukkit API (not served by any registry): the console prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}
}

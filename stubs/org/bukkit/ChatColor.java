// Stand-in for the Bukkit API (not served by any registry): the colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), RED('c'), YELLOW('e'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}

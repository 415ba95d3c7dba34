/*
 * Handles the sc label for players in a mode picked by the config string usescmessage. When it is
 * "true", the arguments go at once, in the configured format, to each online holder of sc.use.
 * When it is "false", the command flips the sender's entry in the static sc map and shows the new
 * state on the action bar. All instances share that map, and a missing entry means the mode was
 * never turned on.
 */
package me.rennotia.staffchat.commands;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import java.util.concurrent.ConcurrentHashMap;

import me.rennotia.staffchat.StaffChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {
	StaffChat plugin;

	public StaffChatCommand(StaffChat instance) {
		this.plugin = instance;
	}

	public static ConcurrentHashMap<Player, Boolean> sc = new ConcurrentHashMap<Player, Boolean>();

	public void toggleStaffChat(Player player) {
		if (sc.containsKey(player)) {
			if (sc.get(player)) {
				sc.put(player, false);
			} else {
				sc.put(player, true);
			}
		} else {
			sc.put(player, true);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Null for the console, which the check below turns away before player is used.
		Player player = sender instanceof Player ? (Player) sender : null;
		String prefix = plugin.getConfig().getString("Staffchat.prefix").replace('&', '§');
		String enabled = plugin.getConfig().getString("Staffchat.enabled").replace('&', '§');
		String disabled = plugin.getConfig().getString("Staffchat.disabled").replace('&', '§');
		if (label.equalsIgnoreCase("sc")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(prefix + ChatColor.RED + "Just players can execute this command!");
				return false;
			}
			if (plugin.getConfig().getString("usescmessage").equals("true")) {
				for (Player p : Bukkit.getOnlinePlayers()) {
					if (p.hasPermission("sc.use")) {
						// Arguments are joined with single spaces, so /sc hello staff gives "hello
						// staff".
						String message = String.join(" ", args).replace('&', '§');
						String format = plugin.getConfig().getString("format").replace('&', '§')
								.replace("%player%", player.getDisplayName()).replace("%message%", message)
								.replace("%prefix%", prefix);
						p.sendMessage(format);
					}
				}
				return true;
			} else if (plugin.getConfig().getString("usescmessage").equals("false")) {
				if (sc.get(player) == null) {
					if (player.hasPermission("sc.use")) {
						ActionBarAPI.sendActionBar(player, enabled);
					}
					sc.put(player, true);
					return true;
				} else if (sc.get(player) == false) {
					if (player.hasPermission("sc.use")) {
						ActionBarAPI.sendActionBar(player, enabled);
					}
					sc.put(player, true);
					return true;
				}
			}
			// Reached on a second /sc under "false": the first call stored true, and true matches
			// neither branch above, so it drops here and turns the mode off. Any other
			// usescmessage value also lands here.
			if (Boolean.TRUE.equals(sc.get(player))) {
				if (player.hasPermission("sc.use")) {
					ActionBarAPI.sendActionBar(player, disabled);
				}
				sc.put(player, false);
				return true;
			} else {
				// Printed when usescmessage is neither "true" nor "false" and the mode is off or
				// unset.
				player.sendMessage(prefix + ChatColor.RED + " Staffchat has been configured incorectly...");
				return false;
			}
		}
		return false;
	}
}

// Stand-in for a Bukkit server (not served by any registry), doing the host's part and no more:
// it loads the plug-in named in plugin.yml, enables it, fires the player events in Bukkit's order
// and runs commands through their executors. Its main reads console lines until "stop":
//   join NAME [PERMISSION...] | quit NAME | NAME /COMMAND [ARGS...] | NAME TEXT... | /COMMAND [ARGS...]
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	/** Loads the plug-in from plugin.yml on the class path, with its data folder under pluginsFolder, and enables it. */
	public Server(File pluginsFolder) throws ReflectiveOperationException {
		// Each new Server replaces the static one, so every test can build its own; Bukkit's
		// setServer throws once a server is set.
		Bukkit.server = this;
		PluginDescriptionFile description = new PluginDescriptionFile(
				new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new PluginCommand());
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		pluginManager.callEvent(new PlayerLoginEvent(player));
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		pluginManager.callEvent(event);
		// Join and quit messages start null here, so nothing is broadcast unless a listener sets
		// one; Bukkit fills in a default yellow joined or left the game line.
		broadcast(event.getJoinMessage());
		return player;
	}

	public void quit(String name) {
		PlayerQuitEvent event = new PlayerQuitEvent(players.remove(name));
		pluginManager.callEvent(event);
		broadcast(event.getQuitMessage());
	}

	public void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			broadcast("<" + player.getDisplayName() + "> " + message);
		}
	}

	public void command(CommandSender sender, String label, String... args) {
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			// The executor's boolean is ignored here; Bukkit sends the usage text from plugin.yml
			// when onCommand returns false.
			command.getExecutor().onCommand(sender, command, label, args);
		}
	}

	public void disable() {
		plugin.onDisable();
	}

	private void broadcast(String message) {
		if (message != null) {
			for (Player player : players.values()) {
				player.sendMessage(message);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			} else if (words[0].equals("join")) {
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("quit")) {
				server.quit(words[1]);
			} else if (words[0].startsWith("/")) {
				server.command(server.console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (words.length > 1 && words[1].startsWith("/")) {
				server.command(server.players.get(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else {
				server.chat(server.players.get(words[0]), line.trim().substring(words[0].length()).trim());
			}
		}
		server.disable();
	}
}

/*
 * Runs the plug-in end to end through org.bukkit.Server. Each test builds a fresh host, joins
 * players with chosen permissions, and sends commands and chat. It then checks what each Player
 * recorded in messages and actionBar, or what reached the captured standard output. start must
 * come first in every test, since it redirects System.out, resets config.yml and sets the server
 * field that later steps use.
 */
package me.rennotia.staffchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

// Each test loads the plug-in from plugin.yml in the stand-in host, as its main does.
class StaffChatTest {
	static final File PLUGINS = new File("target/test-plugins");
	/**
	 * The host builds the data folder from PLUGINS and the plug-in name, so this path holds only
	 * while plugin.yml names it StaffChat.
	 */
	static final Path CONFIG = PLUGINS.toPath().resolve("StaffChat/config.yml");
	/**
	 * Alice's staff line up to where her text begins; tests append the text with & already turned
	 * into §.
	 */
	static final String FORMAT = "§b§l[§e§lStaffChat§b§l] §balice§3: §c";
	final PrintStream stdout = System.out;
	final ByteArrayOutputStream console = new ByteArrayOutputStream();
	Server server;

	Server start(String config) throws Exception {
		// Redirected before the server is built, so the banner printed while enabling is captured
		// too.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		// Removing the file makes each test start from defaults unless it passes its own text,
		// such as a single usescmessage line.
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, config);
		}
		return server = new Server(PLUGINS);
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	static String last(Player player) {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void enableWritesNestedDefaultsAndDisablePrintsBanner() throws Exception {
		start(null).disable();
		String out = console.toString("UTF-8");
		assertTrue(out.contains("§bStaffChat by example_dev 1.0 enabled."), out);
		assertTrue(out.contains("§cStaffChat by example_dev 1.0 disabled."), out);
		Map<String, Map<String, Object>> config = new Yaml().load(Files.readString(CONFIG));
		assertEquals(6, config.get("Staffchat").size());
		assertEquals(Map.of("join", "&ePlayer &c%player% joined!", "left", "&ePlayer &c%player% left!"), config.get("Player"));
		// The default is the string "false", not a YAML boolean, which is what the string
		// comparisons on usescmessage expect.
		assertEquals("false", config.get("usescmessage"));
	}

	@Test
	void scTogglesModeOnTheActionBarForStaffOnly() throws Exception {
		start(null);
		Player alice = server.join("alice", "sc.use");
		Player bob = server.join("bob");
		server.command(alice, "sc");
		server.command(alice, "sc");
		// Bob lacks sc.use, so his mode still flips but nothing reaches his action bar.
		server.command(bob, "sc");
		assertEquals(List.of("§6§lStaffChat §b§lENABLED", "§6§lStaffChat §c§lDISABLED"), alice.actionBar);
		assertEquals(List.of(), bob.actionBar);
		server.command(server.getConsoleSender(), "sc");
		assertTrue(console.toString("UTF-8").contains("§cJust players can execute this command!"));
	}

	@Test
	void chatInStaffModeGoesToStaffOnly() throws Exception {
		start(null);
		Player alice = server.join("alice", "sc.use");
		Player bob = server.join("bob");
		server.command(alice, "sc");
		server.chat(alice, "hello &astaff");
		assertEquals(FORMAT + "hello §astaff", last(alice));
		// Bob's single message is his own join line, so the staff line never reached him.
		assertEquals(1, bob.messages.size());
		server.command(alice, "sc");
		server.chat(alice, "hi all");
		assertEquals("<alice> hi all", last(bob));
	}

	@Test
	void scMessageGoesToStaffWhenUsescmessageIsTrue() throws Exception {
		start("usescmessage: 'true'\n");
		Player alice = server.join("alice", "sc.use");
		Player bob = server.join("bob");
		server.command(alice, "sc", "hello", "staff");
		assertEquals(FORMAT + "hello staff", last(alice));
		assertEquals(1, bob.messages.size());
		// With usescmessage true, /sc sends without switching modes, so later chat stays public.
		server.chat(alice, "hi all");
		assertEquals("<alice> hi all", last(bob));
	}

	@Test
	void wrongUsescmessageIsReported() throws Exception {
		start("usescmessage: maybe\n");
		Player alice = server.join("alice", "sc.use");
		server.chat(alice, "hi");
		assertTrue(alice.messages.contains("§b§l[§e§lStaffChat§b§l]§c Staff chat seems to be configured incorrectly..."));
		// The warning does not stop the chat, which still goes out publicly.
		assertEquals("<alice> hi", last(alice));
		server.command(alice, "sc");
		assertEquals("§b§l[§e§lStaffChat§b§l]§c Staffchat has been configured incorectly...", last(alice));
	}

	@Test
	void reloadUsesTheEditedConfig() throws Exception {
		start(null);
		Player alice = server.join("alice");
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("&ePlayer &c%player% joined!", "hi %player%"));
		server.command(alice, "scr");
		assertEquals("§b§l[§e§lStaffChat§b§l]§b Config reloaded!", last(alice));
		server.join("bob");
		// The join line comes from the edited file, showing that the reload took effect.
		assertEquals("hi bob", last(alice));
	}

	@Test
	void clearPushesOutOldChatForEveryone() throws Exception {
		start(null);
		Player alice = server.join("alice");
		Player bob = server.join("bob");
		server.command(bob, "cc");
		for (Player player : List.of(alice, bob)) {
			assertEquals("§cChat cleared by bob!", last(player));
			// Join lines are never empty, so exactly the 100 cleared lines are counted.
			assertEquals(100, player.messages.stream().filter(String::isEmpty).count());
		}
	}

	@Test
	void helpListsTheFourCommands() throws Exception {
		start(null);
		Player alice = server.join("alice");
		server.command(alice, "sch");
		assertEquals("§b4. §6/sch §c[Help StaffChat]", alice.messages.get(6));
		// Alice's own join line sits at index 0, so 9 messages means 8 lines from sch, and index 6
		// is the sixth of them.
		assertEquals(9, alice.messages.size());
	}

	@Test
	void joinAndQuitMessagesDependOnPermission() throws Exception {
		start(null);
		Player watcher = server.join("watcher");
		server.join("staff", "sc.join", "sc.leave");
		// Holding sc.join and sc.leave switches to the bracketed staff lines; other players get
		// the Player section's texts.
		assertEquals("§6§l[§8§l+§6§l] §cstaff joined!", last(watcher));
		server.join("player");
		assertEquals("§ePlayer §cplayer joined!", last(watcher));
		server.quit("staff");
		assertEquals("§6§l[§8§l-§6§l] §cstaff left!", last(watcher));
		server.quit("player");
		assertEquals("§ePlayer §cplayer left!", last(watcher));
	}
}

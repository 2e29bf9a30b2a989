/*
 * Drives the plugin end to end through StandInServer. Each test starts from a server freshly
 * loaded from target/classes into a new temporary plugins folder. It builds a StandInPlayer that
 * holds only the listed permission nodes, dispatches typed /ppe lines in order, and checks the
 * chat lines and the effects held afterwards. Menus are compared as text>command pairs taken from
 * JSON chat. Effects are compared through PotionEffect.toString, as type, ticks and zero-based
 * amplifier.
 */
package me.solsato.potionpermissions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInPlayer;
import standin.StandInServer;

/** Loads the plugin as the stand-in server does, from plugin.yml, and types /ppe as a player. */
class PotionPermissionsTest {
	/**
	 * The first help line as it reads once colour codes are stripped.
	 */
	private static final String HELP_TOP = "======[PermPotions] ===================================";

	/**
	 * JUnit supplies an empty folder for each test, so every test starts with no config.yml.
	 */
	@TempDir
	File plugins;
	private StandInServer server;

	@BeforeEach
	void enable() throws Exception {
		// Loading calls onEnable, so any config.yml the plugin saves is already on disk when a
		// test body runs.
		server = StandInServer.load(Paths.get("target/classes"), plugins);
	}

	/** A player with these nodes, after typing these lines. */
	private StandInPlayer type(List<String> nodes, String... lines) {
		StandInPlayer player = new StandInPlayer(nodes);
		// Every line goes to the same player, so later commands see the effects that earlier ones
		// added.
		for (String line : lines) {
			server.dispatch(player, line);
		}
		return player;
	}

	/** The messages received, without colour codes. */
	private static List<String> plain(StandInPlayer player) {
		List<String> out = new ArrayList<>();
		// The pattern drops the section sign and the single code character after it, which is what
		// ChatColor.toString emits.
		player.getReceived().forEach(m -> out.add(m.replaceAll("\u00a7.", "")));
		return out;
	}

	private static String effects(StandInPlayer player) {
		return player.getActivePotionEffects().toString();
	}

	/** The clickable parts of a chat JSON message, as text>command. */
	private static List<String> entries(String json) {
		List<String> out = new ArrayList<>();
		// FancyMessage.send puts its parts in an "extra" array under an empty top-level text, so
		// this walks that array.
		for (JsonElement part : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("extra")) {
			JsonObject o = part.getAsJsonObject();
			// Parts without a click command, such as headers, are skipped.
			if (o.has("clickEvent")) {
				assertTrue(o.has("hoverEvent"), o.toString());
				out.add(o.get("text").getAsString() + ">" + o.getAsJsonObject("clickEvent").get("value").getAsString());
			}
		}
		return out;
	}

	@Test
	void enableWritesEveryKeyAndKeepsEditedValues() throws Exception {
		Path config = plugins.toPath().resolve("potionpermissions/config.yml");
		Map<String, Object> keys = new Yaml().load(Files.readString(config));
		assertEquals(33, keys.size());
		// Edits the written file, then loads a second server on the same folder to check that a
		// saved value survives.
		Files.writeString(config, Files.readString(config).replace("speed1: 60", "speed1: 7"));
		server = StandInServer.load(Paths.get("target/classes"), plugins);
		assertTrue(Files.readString(config).contains("speed1: 7"));
		// A value of 7 yields 140 ticks, so the setting is read as seconds at 20 ticks each; the
		// default 60 gives the 1200 ticks seen elsewhere.
		assertEquals("[SPEED 140 ticks, amplifier 0]", effects(type(List.of("permpots.speed.1"), "/ppe speed 1")));
	}

	@Test
	void menuListsEveryEntryAndWinsOverHelp() {
		StandInPlayer player = type(List.of("permpots.menu", "permpots"), "/ppe");
		// A player holding both nodes gets exactly one message, the menu, and no help lines.
		assertEquals(1, player.getReceived().size());
		assertEquals(List.of("Speed>/ppe speed menu", "Resistance>/ppe resistance menu", "Haste>/ppe haste menu",
				"Fire>/ppe fireresistance menu", "Heal>/ppe heal menu", "Strength>/ppe strength menu", "Jump>/ppe jump menu",
				"Night Vision>/ppe nightvision menu", "Regen>/ppe regeneration menu",
				"Water Breathing>/ppe waterbreathing menu", "All>/ppe all menu", "Reset>/ppe off"),
				entries(player.getReceived().get(0)));
	}

	@Test
	void helpNeedsPermpotsOnlyWithoutArguments() {
		// A bare /ppe needs the permpots node, while /ppe help needs no node at all.
		assertEquals(6, plain(type(List.of("permpots"), "/ppe")).size());
		assertEquals(List.of("[PermPotions] You do not have permission."), plain(type(List.of(), "/ppe")));
		List<String> help = plain(type(List.of(), "/ppe help"));
		assertEquals(6, help.size());
		assertEquals(HELP_TOP, help.get(0));
		assertEquals("/ppe off - Turns off all potion effects", help.get(4));
	}

	@Test
	void offRemovesEveryEffectWithRemoveNodeOnly() {
		List<String> give = List.of("permpots.speed.1", "permpots.jump.2");
		StandInPlayer denied = type(give, "/ppe speed 1", "/ppe jump 2", "/ppe off");
		assertEquals("[PermPotions] You don't have permission for this function", plain(denied).get(2));
		// Without permpots.remove, the denial is the third message and both effects stay.
		assertEquals(2, denied.getActivePotionEffects().size());
		List<String> nodes = new ArrayList<>(give);
		nodes.add("permpots.remove");
		StandInPlayer player = type(nodes, "/ppe speed 1", "/ppe jump 2", "/ppe off");
		assertEquals("[PermPotions] All potion effects have been removed", plain(player).get(2));
		assertEquals("[]", effects(player));
	}

	@Test
	void givesTheLevelAndReplacesAHeldEffect() {
		// StandInPlayer.addPotionEffect ignores a type that is already held, so amplifier 1 can
		// only appear if Speed 3 was removed first. Level 2 gives 2400 ticks, which is 1200 per
		// level.
		StandInPlayer player = type(List.of("permpots.speed.2", "permpots.speed.3"), "/ppe speed 3", "/ppe speed 2");
		assertEquals("[PermPotions] You have been given Speed 2", plain(player).get(1));
		assertEquals("[SPEED 2400 ticks, amplifier 1]", effects(player));
	}

	@Test
	void levelNodeIsNeededAndNamedAfterTheType() {
		// A node for the wrong level, or one named after the command word rather than the effect
		// type, gets no reply and no effect.
		StandInPlayer missing = type(List.of("permpots.speed.1", "permpots.resistance.1"), "/ppe speed 2", "/ppe resistance 1");
		assertEquals(List.of(), missing.getReceived());
		assertEquals("[]", effects(missing));
		StandInPlayer player = type(List.of("permpots.damageresistance.1", "permpots.fastdigging.2", "permpots.increasedamage.3"),
				"/ppe resistance 1", "/ppe haste 2", "/ppe strength 3");
		assertEquals("[DAMAGE_RESISTANCE 1200 ticks, amplifier 0, FAST_DIGGING 2400 ticks, amplifier 1, "
				+ "INCREASE_DAMAGE 3600 ticks, amplifier 2]", effects(player));
	}

	@Test
	void removesOneEffect() {
		StandInPlayer player = type(List.of("permpots.jump.1", "permpots.heal.1", "permpots.remove"),
				"/ppe jump 1", "/ppe heal 1", "/ppe jump off");
		assertEquals("[PermPotions] Jump has been removed", plain(player).get(2));
		assertEquals("[HEAL 1200 ticks, amplifier 0]", effects(player));
	}

	@Test
	void submenuEntriesRunTheirCommands() {
		StandInPlayer player = type(List.of("permpots.heal.3"), "/ppe heal menu");
		List<String> heal = entries(player.getReceived().get(0));
		assertEquals(List.of("Heal 1>/ppe Heal 1", "Heal 2>/ppe Heal 2", "Heal 3>/ppe Heal 3", "Heal Off>/ppe Heal off"), heal);
		// Runs "/ppe Heal 3" with a capital H, so the argument must match regardless of case.
		server.dispatch(player, heal.get(2).split(">")[1]);
		assertEquals("[HEAL 3600 ticks, amplifier 2]", effects(player));
	}

	@Test
	void wrongArgumentCountGivesUsage() {
		assertEquals(List.of("[PermPotions] Command must be /ppe speed <1, 2, 3, or off>",
				"[PermPotions] Command must be /ppe speed <1, 2, 3, or off>"),
				plain(type(List.of("permpots.speed.1"), "/ppe speed", "/ppe speed 1 extra")));
	}

	@Test
	void allGivesOnlyTheHeldBaseNodes() {
		// The node permpots.all.2 grants only the base nodes held, hunger among them even though
		// the menu has no hunger entry. Each effect lasts 1200 ticks at amplifier 1.
		StandInPlayer player = type(List.of("permpots.all.2", "permpots.speed", "permpots.hunger", "permpots.waterbreathing"),
				"/ppe all 2");
		assertEquals(List.of("[PermPotions] You have been given all potions you have permission for!"), plain(player));
		assertEquals("[SPEED 1200 ticks, amplifier 1, HUNGER 1200 ticks, amplifier 1, WATER_BREATHING 1200 ticks, amplifier 1]",
				effects(player));
		// all.1 does not cover /ppe all 2.
		assertEquals("[]", effects(type(List.of("permpots.all.1", "permpots.speed"), "/ppe all 2")));
	}

	@Test
	void allMenuOffEntryReachesTheFullReset() {
		StandInPlayer player = type(List.of("permpots.all.3", "permpots.jump", "permpots.remove"), "/ppe all 3", "/ppe all menu");
		// The second message is the menu, because /ppe all 3 sends its own message first.
		List<String> all = entries(player.getReceived().get(1));
		assertEquals(List.of("All 1>/ppe all 1", "All 2>/ppe all 2", "All 3>/ppe all 3", "All Off>/ppe off"), all);
		assertEquals("[JUMP 1800 ticks, amplifier 2]", effects(player));
		server.dispatch(player, all.get(3).split(">")[1]);
		assertEquals("[]", effects(player));
	}

	@Test
	void unknownOrIncompleteCommandsAndConsoleGetNothing() {
		StandInPlayer player = type(List.of("permpots.all.1", "permpots.speed"), "/ppe all", "/ppe bogus 1");
		assertEquals(List.of(), player.getReceived());
		assertEquals("[]", effects(player));
		List<String> console = new ArrayList<>();
		// This sender passes every permission check but is not a Player, and it still receives
		// nothing.
		server.dispatch(new CommandSender() {
			public void sendMessage(String message) {
				console.add(message);
			}

			public boolean hasPermission(String node) {
				return true;
			}
		}, "/ppe help");
		assertEquals(List.of(), console);
	}
}

package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stands in for a Minecraft server, doing the host's part and no more: it loads one plugin from
 * its plugin.yml, gives it the data folder plugins/&lt;name&gt;/, enables it, routes the commands
 * that plugin.yml declares to it, and disables it at the end.
 */
public class StandInServer {
	private final JavaPlugin plugin;
	/** The declared command names, keyed by their lower case. */
	private final Map<String, String> commands = new HashMap<>();

	private StandInServer(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	/** Loads the plugin jar or classes folder at pluginPath, with its data folder under pluginsFolder, and enables it. */
	public static StandInServer load(Path pluginPath, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginPath.toUri().toURL() },
				StandInServer.class.getClassLoader());
		URL descriptionFile = loader.findResource("plugin.yml");
		if (descriptionFile == null) {
			throw new IllegalArgumentException("no plugin.yml in " + pluginPath);
		}
		Map<String, Object> description;
		try (InputStream in = descriptionFile.openStream()) {
			description = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		Class<?> main = loader.loadClass((String) description.get("main"));
		StandInServer server = new StandInServer((JavaPlugin) main.getDeclaredConstructor().newInstance());
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object name : ((Map<?, ?>) declared).keySet()) {
				server.commands.put(name.toString().toLowerCase(Locale.ROOT), name.toString());
			}
		}
		server.plugin.init(new File(pluginsFolder, (String) description.get("name")));
		server.plugin.onEnable();
		return server;
	}

	/** Runs a line the sender typed: a declared command goes to the plugin, any other line gets "Unknown command". */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String name = line.startsWith("/") ? commands.get(words[0].substring(1).toLowerCase(Locale.ROOT)) : null;
		if (name == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		plugin.onCommand(sender, new Command(name), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
	}

	public void disable() {
		plugin.onDisable();
	}

	/** Arguments: the plugin jar or classes folder, then the permission nodes of the one player. */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: java -jar stubs/target/bukkit-stubs.jar <plugin jar or classes folder> [permission node ...]");
			System.exit(2);
		}
		StandInServer server = load(Paths.get(args[0]), new File("plugins"));
		StandInPlayer player = new StandInPlayer(Arrays.asList(args).subList(1, args.length));
		System.out.println("Plugin enabled. Type commands as the player, such as /ppe; end input to stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank()) {
				continue;
			}
			server.dispatch(player, line.trim());
			System.out.println("Active effects: " + player.getActivePotionEffects());
		}
		server.disable();
	}
}

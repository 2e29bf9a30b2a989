package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's FileConfiguration: the top-level keys of a YAML file, with a plugin's
 * bundled config.yml as defaults. SnakeYAML reads and writes the files.
 */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final Options options = new Options();

	private FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	/** Reads the file, if it exists, and the bundled defaults, if there are any. */
	public static FileConfiguration load(File file, InputStream bundled) throws IOException {
		Map<String, Object> values = new LinkedHashMap<>();
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				values = read(in);
			}
		}
		Map<String, Object> defaults = new LinkedHashMap<>();
		if (bundled != null) {
			try (InputStream in = bundled) {
				defaults = read(in);
			}
		}
		return new FileConfiguration(values, defaults);
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		return map == null ? new LinkedHashMap<>() : map;
	}

	public Options options() {
		return options;
	}

	/** The file's value, else the default, else 0. */
	public int getInt(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Writes the file's values and, when defaults are copied, every default key the file lacks. */
	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		if (options.copyDefaults) {
			out.putAll(defaults);
		}
		out.putAll(values);
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(dump).dump(out, writer);
		}
	}

	/** Stand-in for Bukkit's FileConfigurationOptions. */
	public static class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}
}

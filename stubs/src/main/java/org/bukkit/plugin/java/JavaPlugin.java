package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Stand-in for Bukkit's JavaPlugin. The loading server hands it its data folder through init;
 * getConfig reads config.yml there, with the config.yml bundled in the plugin as defaults.
 */
public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server that loads the plugin, before onEnable. */
	public final void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = FileConfiguration.load(configFile(), getClass().getClassLoader().getResourceAsStream("config.yml"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}
}

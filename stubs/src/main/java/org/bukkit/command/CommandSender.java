package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender: whoever typed a command. */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String node);
}

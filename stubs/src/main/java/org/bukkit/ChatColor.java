package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colours and styles the plugin uses, each with its chat code. */
public enum ChatColor {
	BLUE('9'), DARK_AQUA('3'), DARK_GRAY('8'), DARK_GREEN('2'), DARK_PURPLE('5'), DARK_RED('4'),
	GOLD('6'), GRAY('7'), RED('c'), WHITE('f'), UNDERLINE('n');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The section sign followed by the code character, as the game reads it in chat text. */
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}

package mkremins.fanciful;

import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for Fanciful's FancyMessage: builds Minecraft's JSON chat text with Gson, one part for
 * each piece of text, each with its colour, style, click command and tooltip.
 */
public class FancyMessage {
	private final JsonArray parts = new JsonArray();
	private JsonObject latest;

	public FancyMessage(String firstPartText) {
		then(firstPartText);
	}

	/** Starts the next part, which the calls after it shape. */
	public FancyMessage then(String text) {
		latest = new JsonObject();
		latest.addProperty("text", text);
		parts.add(latest);
		return this;
	}

	public FancyMessage color(ChatColor color) {
		latest.addProperty("color", color.name().toLowerCase(Locale.ROOT));
		return this;
	}

	public FancyMessage style(ChatColor... styles) {
		for (ChatColor style : styles) {
			if (style != ChatColor.UNDERLINE) {
				throw new IllegalArgumentException(style.name() + " is not a style");
			}
			latest.addProperty("underlined", true);
		}
		return this;
	}

	/** Clicking the part runs this command as the player. */
	public FancyMessage command(String command) {
		return event("clickEvent", "run_command", command);
	}

	public FancyMessage tooltip(String text) {
		return event("hoverEvent", "show_text", text);
	}

	private FancyMessage event(String name, String action, String value) {
		JsonObject event = new JsonObject();
		event.addProperty("action", action);
		event.addProperty("value", value);
		latest.add(name, event);
		return this;
	}

	public void send(Player player) {
		JsonObject message = new JsonObject();
		message.addProperty("text", "");
		message.add("extra", parts);
		player.sendRawMessage(message.toString());
	}
}

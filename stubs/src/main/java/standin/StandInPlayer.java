package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for a player on a Minecraft server: holds the permission nodes it was given, prints
 * and keeps every message it receives, and holds at most one effect of each type.
 */
public class StandInPlayer implements Player {
	private final Set<String> nodes;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private final List<String> received = new ArrayList<>();

	public StandInPlayer(Collection<String> nodes) {
		this.nodes = new HashSet<>(nodes);
	}

	/** Every message received so far, plain lines and JSON alike, in order. */
	public List<String> getReceived() {
		return received;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		System.out.println(message);
	}

	@Override
	public void sendRawMessage(String json) {
		sendMessage(json);
	}

	@Override
	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	@Override
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	/** As a server's add without force: an effect of a type already held changes nothing. */
	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.putIfAbsent(effect.getType(), effect) == null;
	}

	@Override
	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}
}

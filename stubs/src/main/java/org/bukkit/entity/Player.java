package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for Bukkit's Player: a sender that holds potion effects. */
public interface Player extends CommandSender {
	/** A copy of the effects the player holds now. */
	Collection<PotionEffect> getActivePotionEffects();

	/** Adds the effect unless one of its type is already held; true when it was added. */
	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	/** Receives JSON chat text, such as a clickable message. */
	void sendRawMessage(String json);
}

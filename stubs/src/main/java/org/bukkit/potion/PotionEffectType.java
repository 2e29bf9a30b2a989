package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType: the types the plugin gives. */
public enum PotionEffectType {
	SPEED, DAMAGE_RESISTANCE, FAST_DIGGING, FIRE_RESISTANCE, HEAL, HUNGER, INCREASE_DAMAGE, JUMP, NIGHT_VISION,
	REGENERATION, WATER_BREATHING
}

// Stand-in for the game.
package net.minecraft.core.registries;

public final class Registries {

	public static final String SOUND_EVENT = "minecraft:sound_event";
}

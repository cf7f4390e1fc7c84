// Stand-in for the game.
package net.minecraft.world.phys;

public interface HitResult {

	Type getType();

	enum Type {
		MISS, BLOCK
	}
}

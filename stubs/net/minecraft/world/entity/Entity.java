// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {

	private final UUID uuid = UUID.randomUUID();
	public Vec3 position = new Vec3(0, 0, 0);
	public float width = 0.6F, height = 1.8F, yRot, xRot;
	public boolean alive = true;

	public AABB getBoundingBox() {
		double half = width / 2.0;
		Vec3 p = position;
		return new AABB(p.x() - half, p.y(), p.z() - half, p.x() + half, p.y() + height, p.z() + half);
	}

	/**
	 * A settable flag here; the game derives this from removal state.
	 */
	public boolean isAlive() {
		return alive;
	}

	public UUID getUUID() {
		return uuid;
	}
}

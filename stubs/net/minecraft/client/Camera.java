// Stand-in for the game.
package net.minecraft.client;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record Camera(Entity entity) {

	public Vec3 getPosition() {
		Vec3 feet = entity.position;
		return new Vec3(feet.x(), feet.y() + entity.height * 0.9, feet.z());
	}

	public Vector3f getLookVector() {
		return new Vector3f(0, 0, 1).rotate(rotation());
	}

	public Vector3f getUpVector() {
		return new Vector3f(0, 1, 0).rotate(rotation());
	}

	// Faces the entity's way: yaw 0 is south (+Z), a positive pitch looks down.
	private Quaternionf rotation() {
		return new Quaternionf().rotationYXZ((float) Math.toRadians(-entity.yRot), (float) Math.toRadians(entity.xRot), 0);
	}
}

// Stand-in for the game.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {

	public Vec3 subtract(Vec3 other) {
		return new Vec3(x - other.x, y - other.y, z - other.z);
	}

	public double dot(Vec3 other) {
		return x * other.x + y * other.y + z * other.z;
	}

	public Vec3 cross(Vec3 other) {
		return new Vec3(y * other.z - z * other.y, z * other.x - x * other.z, x * other.y - y * other.x);
	}

	public double lengthSqr() {
		return dot(this);
	}

	/**
	 * Zero length gives NaN here; the game returns the zero vector.
	 */
	public Vec3 normalize() {
		double length = Math.sqrt(lengthSqr());
		return new Vec3(x / length, y / length, z / length);
	}
}

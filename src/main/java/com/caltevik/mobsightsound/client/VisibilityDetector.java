/*
 * Decides whether a mob can be seen from the main camera by testing seven sample points on its
 * bounding box. It builds a camera basis from the look and up vectors, then checks each point in
 * turn for range, being in front of the camera, falling inside the view frustum, and having no
 * block collider between camera and point. It returns true as soon as one point passes every test.
 */
package com.caltevik.mobsightsound.client;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class VisibilityDetector {

	public static boolean isVisible(Minecraft minecraft, Mob mob, double maxDistance) {
		if (minecraft.level == null || minecraft.player == null || !mob.isAlive()) {
			return false;
		}
		Camera camera = minecraft.gameRenderer.getMainCamera();
		Vec3 origin = camera.getPosition();
		Vec3 forward = new Vec3(camera.getLookVector().x(), camera.getLookVector().y(), camera.getLookVector().z()).normalize();
		Vec3 up = new Vec3(camera.getUpVector().x(), camera.getUpVector().y(), camera.getUpVector().z()).normalize();
		// The sign of this axis does not matter, because only absolute offsets along it are
		// compared.
		Vec3 right = forward.cross(up).normalize();
		// Aspect ratio comes from the window size in pixels, for example 1920/1080 ≈ 1.78.
		double aspectRatio = (double) minecraft.getWindow().getWidth() / minecraft.getWindow().getHeight();
		// The FOV option value in degrees is used as the vertical field of view.
		double verticalFov = Math.toRadians(minecraft.options.fov().get());
		double tangent = Math.tan(verticalFov / 2.0);
		for (Vec3 target : getTargets(mob)) {
			Vec3 delta = target.subtract(origin);
			double distanceSqr = delta.lengthSqr();
			// Comparing squared lengths avoids a square root; with maxDistance 6 the limit is 36,
			// and points within 0.0001 of the camera are skipped.
			if (distanceSqr < 1.0E-8 || distanceSqr > maxDistance * maxDistance) {
				continue;
			}
			double depth = delta.dot(forward);
			// Points level with or behind the camera plane cannot be on screen.
			if (depth <= 0.0) {
				continue;
			}
			// Check that the point lies inside the camera's view frustum
			double horizontal = delta.dot(right);
			double vertical = delta.dot(up);
			// Example: FOV 70 gives a tangent of about 0.700, so at depth 4 halfHeight ≈ 2.8 and,
			// with a 1.78 aspect ratio, halfWidth ≈ 4.98.
			double halfHeight = depth * tangent;
			double halfWidth = halfHeight * aspectRatio;
			if (Math.abs(horizontal) > halfWidth || Math.abs(vertical) > halfHeight) {
				continue;
			}
			// The ray tests block colliders only, ignoring fluids, so water does not hide a mob
			// and other entities never block the view.
			BlockHitResult hit = minecraft.level.clip(new ClipContext(
					origin,
					target,
					ClipContext.Block.COLLIDER,
					ClipContext.Fluid.NONE,
					minecraft.player
			));
			if (hit.getType() == HitResult.Type.MISS) {
				return true;
			}
		}
		return false;
	}

	private static Vec3[] getTargets(Mob mob) {
		AABB box = mob.getBoundingBox();
		double centerX = (box.minX + box.maxX) / 2.0;
		double centerZ = (box.minZ + box.maxZ) / 2.0;
		double height = box.getYsize();
		// The inset is at most 0.10 or 20% of the box width: a 0.6-wide box gives 0.10, and a
		// 0.3-wide box gives 0.06.
		double insetX = Math.min(0.10, box.getXsize() * 0.20);
		double insetZ = Math.min(0.10, box.getZsize() * 0.20);
		// Three points on the vertical centre line at 90%, 65% and 35% of the height, then four at
		// 65% height pulled in from each side face.
		return new Vec3[] {
				new Vec3(centerX, box.minY + height * 0.90, centerZ),
				new Vec3(centerX, box.minY + height * 0.65, centerZ),
				new Vec3(centerX, box.minY + height * 0.35, centerZ),
				new Vec3(box.minX + insetX, box.minY + height * 0.65, centerZ),
				new Vec3(box.maxX - insetX, box.minY + height * 0.65, centerZ),
				new Vec3(centerX, box.minY + height * 0.65, box.minZ + insetZ),
				new Vec3(centerX, box.minY + height * 0.65, box.maxZ - insetZ)
		};
	}
}

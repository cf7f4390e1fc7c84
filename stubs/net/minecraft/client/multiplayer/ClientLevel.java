// Stand-in for the game. solidBlocks holds each full block's lowest corner.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.joml.Intersectiond;
import org.joml.Vector2d;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ClientLevel {

	public final List<Entity> entities = new ArrayList<>();
	public final Set<Vec3> solidBlocks = new HashSet<>();

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> entity.getBoundingBox().intersects(area)).filter(filter).toList();
	}

	/**
	 * Treats each solid block as a full cube, ignores the context's modes and returns no hit
	 * position, unlike the game.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.from();
		Vec3 to = context.to();
		for (Vec3 block : solidBlocks) {
			if (Intersectiond.intersectLineSegmentAab(from.x(), from.y(), from.z(), to.x(), to.y(), to.z(), block.x(),
					block.y(), block.z(), block.x() + 1, block.y() + 1, block.z() + 1, new Vector2d()) != Intersectiond.OUTSIDE) {
				return new BlockHitResult(HitResult.Type.BLOCK);
			}
		}
		return new BlockHitResult(HitResult.Type.MISS);
	}
}

/*
 * Runs after every client tick and, once every CHECK_INTERVAL unpaused ticks, scans for live
 * monsters around the player, asks VisibilityDetector whether each is in view, and plays the
 * detection sound through SoundController when a mob first enters view. State survives between
 * scans in two static collections: visibleMobs holds the mobs currently counted as seen, and
 * missedChecks counts how many scans in a row each of them has been absent. Both are cleared
 * whenever there is no level or player, or the level object changes, so UUIDs never carry over
 * between worlds.
 */
package com.caltevik.mobsightsound.client;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.caltevik.mobsightsound.MobSightSound;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = MobSightSound.MOD_ID, value = Dist.CLIENT)
public class ClientDetectionHandler {

	private static final double MAX_DISTANCE = 6.0;
	private static final int CHECK_INTERVAL = 4;
	/**
	 * A tracked mob missing from one scan only gets a miss count of 1; missing from a second
	 * consecutive scan drops it, so a brief occlusion does not replay the sound.
	 */
	private static final int LOST_CHECKS = 2;
	private static final Set<UUID> visibleMobs = new HashSet<>();
	private static final Map<UUID, Integer> missedChecks = new HashMap<>();
	private static ClientLevel lastLevel = null;
	private static int tickCounter = 0;

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.level == null || minecraft.player == null) {
			reset();
			return;
		}
		// Compared by reference; reset also nulls lastLevel, so it is reassigned right after.
		if (minecraft.level != lastLevel) {
			reset();
			lastLevel = minecraft.level;
		}
		// Returning before the increment means paused ticks do not count toward the next scan.
		if (minecraft.isPaused()) {
			return;
		}
		tickCounter++;
		// Since reset sets the counter to 0, the first scan after joining happens on the fourth
		// unpaused tick.
		if (tickCounter % CHECK_INTERVAL != 0) {
			return;
		}
		AABB searchArea = minecraft.player.getBoundingBox().inflate(MAX_DISTANCE);
		// The box reaches MAX_DISTANCE past each side of the player's box, so its corners lie
		// farther away than that; VisibilityDetector applies the exact spherical distance per
		// sample point.
		List<Monster> mobs = minecraft.level.getEntitiesOfClass(Monster.class, searchArea, LivingEntity::isAlive);
		Set<UUID> currentlyVisible = new HashSet<>();
		for (Mob mob : mobs) {
			if (!VisibilityDetector.isVisible(minecraft, mob, MAX_DISTANCE)) {
				continue;
			}
			UUID mobId = mob.getUUID();
			currentlyVisible.add(mobId);
			// Play the sound only when a mob newly comes into view
			if (visibleMobs.add(mobId)) {
				SoundController.playDetectionSound(minecraft);
			}
			// Seeing the mob again clears its count, so only consecutive misses add up.
			missedChecks.remove(mobId);
		}
		// Forget mobs only after they stay out of view for several checks in a row
		for (UUID mobId : new HashSet<>(visibleMobs)) {
			if (currentlyVisible.contains(mobId)) {
				continue;
			}
			// Trace: the first miss stores 1; the second gives 2, which meets LOST_CHECKS, so the
			// mob is removed and would trigger the sound again if it reappears.
			int missed = missedChecks.getOrDefault(mobId, 0) + 1;
			if (missed >= LOST_CHECKS) {
				visibleMobs.remove(mobId);
				missedChecks.remove(mobId);
			} else {
				missedChecks.put(mobId, missed);
			}
		}
	}

	private static void reset() {
		visibleMobs.clear();
		missedChecks.clear();
		tickCounter = 0;
		lastLevel = null;
	}
}

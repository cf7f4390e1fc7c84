package com.caltevik.mobsightsound;

import static example.Example.spawnZombieSized;
import static org.junit.Assert.*;

import org.junit.Test;

import com.caltevik.mobsightsound.client.VisibilityDetector;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;

public class MobSightSoundTest {

	/**
	 * JUnit 4 makes one instance per test, giving each test a new bus, level and player.
	 */
	private final IEventBus gameBus = Example.start();
	private final Minecraft minecraft = Example.enterNewLevel();

	/**
	 * Counts every sound heard since the level was entered, not just the ones heard during these
	 * ticks.
	 */
	private int heardAfter(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			gameBus.post(new ClientTickEvent.Post());
		}
		return minecraft.player.heard.size();
	}

	private boolean visible(double x, double y, double z) {
		return VisibilityDetector.isVisible(minecraft, spawnZombieSized(x, y, z), 6.0);
	}

	@Test
	public void registersTheSoundAndShipsIt() throws Exception {
		assertEquals("mobsightsound:mob_detected", ModSounds.MOB_DETECTED.get().location().toString());
		String sounds = new String(getClass().getResourceAsStream("/assets/mobsightsound/sounds.json").readAllBytes());
		assertTrue(sounds.contains("\"mob_detected\"") && sounds.contains("\"mobsightsound:mob_detected\""));
		assertNotNull(getClass().getResource("/assets/mobsightsound/sounds/mob_detected.ogg"));
	}

	@Test
	public void alertsOnceForEachMobThatComesIntoView() {
		Monster monster = spawnZombieSized(0, 0, 3);
		// The paused ticks come first, then no alert within the next 3 ticks and one within the 9
		// after.
		minecraft.paused = true;
		heardAfter(2);
		minecraft.paused = false;
		assertEquals(0, heardAfter(3));
		assertEquals(1, heardAfter(9));
		spawnZombieSized(1, 0, 3);
		assertEquals(2, heardAfter(4));
		// Hidden for 4 ticks, the mob is still remembered and the total stays at 2; hidden for 8
		// ticks, it alerts again and the total reaches 3.
		for (int missedScans = 1; missedScans <= 2; missedScans++) {
			monster.position = new Vec3(0, 0, -3);
			heardAfter(4 * missedScans);
			monster.position = new Vec3(0, 0, 3);
			assertEquals(1 + missedScans, heardAfter(4));
		}
		// A new level with the same mob alerts again.
		minecraft.level = new ClientLevel();
		minecraft.level.entities.add(monster);
		assertEquals(4, heardAfter(4));
	}

	@Test
	public void seesAMobInRangeInViewAndInTheClear() {
		assertTrue(visible(0, 0, 3));
		assertFalse(visible(0, 0, 7));
		assertFalse(visible(0, 0, -3));
		assertTrue(visible(3, 0, 3)); // in view only as the window is wide
		assertFalse(visible(4.5, 0, 3)); // past its edge
		minecraft.level.solidBlocks.add(new Vec3(0, 1, 2));
		// The block spans heights 1 to 2 while the mob reaches 2.95; the second block raises the
		// wall to 3.
		assertTrue(visible(0.5, 1, 4)); // only its head clears the block
		minecraft.level.solidBlocks.add(new Vec3(0, 2, 2));
		assertFalse(visible(0.5, 1, 4));
	}
}

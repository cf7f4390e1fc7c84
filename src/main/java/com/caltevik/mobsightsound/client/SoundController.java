package com.caltevik.mobsightsound.client;

import com.caltevik.mobsightsound.ModSounds;

import net.minecraft.client.Minecraft;

/**
 * Plays the detection sound for the local player alone.
 */
public final class SoundController {

	public static void playDetectionSound(Minecraft minecraft) {
		minecraft.player.playSound(ModSounds.MOB_DETECTED.get(), 1.0F, 1.0F);
	}
}

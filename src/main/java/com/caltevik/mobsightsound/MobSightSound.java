/*
 * Mod entry point whose constructor hands the loader-supplied mod event bus to ModSounds so the
 * sound register gets attached.
 */
package com.caltevik.mobsightsound;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(MobSightSound.MOD_ID)
public class MobSightSound {

	public static final String MOD_ID = "mobsightsound";

	public MobSightSound(IEventBus modEventBus) {
		ModSounds.register(modEventBus);
	}
}

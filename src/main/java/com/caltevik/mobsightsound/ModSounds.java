/*
 * Declares the mod's single sound event through a deferred register, which creates the actual
 * SoundEvent only once register has attached SOUNDS to the mod event bus and the sound registry is
 * built.
 */
package com.caltevik.mobsightsound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {

	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT,
			MobSightSound.MOD_ID);

	/**
	 * A variable-range event's audible distance scales with the volume it is played at, instead of
	 * using a fixed range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MOB_DETECTED = SOUNDS.register("mob_detected",
			() -> SoundEvent
					.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MobSightSound.MOD_ID, "mob_detected")));

	/**
	 * Must be called during mod construction, before registries are built, or MOB_DETECTED is
	 * never bound.
	 */
	public static void register(IEventBus eventBus) {
		SOUNDS.register(eventBus);
	}
}

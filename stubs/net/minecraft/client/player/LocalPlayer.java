// Stand-in for the game. It records the sounds that it plays.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;

public class LocalPlayer extends LivingEntity {

	public final List<SoundEvent> heard = new ArrayList<>();

	public void playSound(SoundEvent sound, float volume, float pitch) {
		heard.add(sound);
	}
}

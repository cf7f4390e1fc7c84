package example;

import com.caltevik.mobsightsound.MobSightSound;
import com.caltevik.mobsightsound.client.ClientDetectionHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Does the loader's and the game's part, and prints each alert that the player hears.
 */
public class Example {

	// Constructs the mod on a mod bus and registers its handler on a game bus, as the loader does
	public static IEventBus start() {
		new MobSightSound(BusBuilder.builder().build());
		IEventBus gameBus = BusBuilder.builder().build();
		gameBus.register(ClientDetectionHandler.class);
		return gameBus;
	}

	// A new level with the player at 0 0 0, facing south (+Z)
	public static Minecraft enterNewLevel() {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.level = new ClientLevel();
		minecraft.player = new LocalPlayer();
		return minecraft;
	}

	public static Monster spawnZombieSized(double x, double y, double z) {
		Monster monster = new Monster();
		monster.height = 1.95F;
		monster.position = new Vec3(x, y, z);
		Minecraft.getInstance().level.entities.add(monster);
		return monster;
	}

	public static void main(String[] args) {
		IEventBus gameBus = start();
		Minecraft minecraft = enterNewLevel();
		minecraft.level.solidBlocks.add(new Vec3(1, 1, 2));
		Monster inView = spawnZombieSized(0, 0, 3);
		spawnZombieSized(3, 0, 4); // behind the block
		spawnZombieSized(0, 0, -3); // behind the player
		spawnZombieSized(0, 0, 8); // too far
		for (int tick = 1; tick <= 20; tick++) {
			// Out of view from tick 6 to 13: forgotten, then heard again
			inView.position = new Vec3(tick >= 6 && tick < 14 ? 20 : 0, 0, 3);
			gameBus.post(new ClientTickEvent.Post());
			while (!minecraft.player.heard.isEmpty()) {
				System.out.println("tick " + tick + ": heard " + minecraft.player.heard.remove(0).location());
			}
		}
	}
}

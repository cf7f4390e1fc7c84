// Stand-in for the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	public final Options options = new Options(() -> 70);
	public final GameRenderer gameRenderer = new GameRenderer();
	public boolean paused;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public Window getWindow() {
		// Always 854 by 480 here, where the game reports the real window's size.
		return new Window(854, 480);
	}

	public boolean isPaused() {
		return paused;
	}
}

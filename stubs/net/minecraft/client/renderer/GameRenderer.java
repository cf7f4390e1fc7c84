// Stand-in for the game. Its camera follows the player.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

public class GameRenderer {

	public Camera getMainCamera() {
		return new Camera(Minecraft.getInstance().player);
	}
}

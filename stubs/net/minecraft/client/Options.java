// Stand-in for the game.
package net.minecraft.client;

import java.util.function.Supplier;

public record Options(Supplier<Integer> fov) {
}

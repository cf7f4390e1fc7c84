// Stand-in for the game.
package com.mojang.blaze3d.platform;

public record Window(int getWidth, int getHeight) {
}

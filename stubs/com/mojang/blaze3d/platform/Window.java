// Stand-in: the game's window, its GUI-scaled width and height.
package com.mojang.blaze3d.platform;

public record Window(int m_85445_, int m_85446_) {
}

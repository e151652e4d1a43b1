// Stand-in: the game's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7949_() { return this; }
}

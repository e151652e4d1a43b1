// Stand-in: the game's blocks.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block f_50131_ = new Block();
}

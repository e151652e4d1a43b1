// Stand-in: the game's player; it picks from its eyes along its unit look vector.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Player {
    public int f_19797_;
    private final Level level;
    private final double[] eye, look;

    public Player(Level level, double[] eye, double[] look) {
        this.level = level;
        this.eye = eye;
        this.look = look;
    }

    public Level m_9236_() { return level; }

    /**
     * Hits the first non-air block met in 0.01-block steps, whatever its shape; the game's ray
     * trace uses block shapes.
     */
    public HitResult m_19907_(double reach, float partialTicks, boolean fluids) {
        for (double d = 0; d <= reach; d += 0.01D) {
            BlockPos pos = new BlockPos(at(0, d), at(1, d), at(2, d));
            if (!level.m_8055_(pos).m_60713_(Blocks.AIR)) {
                return new BlockHitResult(pos);
            }
        }
        return new HitResult(HitResult.Type.MISS);
    }

    private int at(int axis, double distance) { return (int) Math.floor(eye[axis] + look[axis] * distance); }
}

// Stand-in: the game's world; air where no block is set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    /**
     * A block set here keeps its block entity; the game's level drops it.
     */
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR)); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
}

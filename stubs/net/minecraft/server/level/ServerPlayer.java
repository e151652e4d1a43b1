// Stand-in: the game's server player, and a server tick.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level, double[] eye, double[] look) { super(level, eye, look); }

    /**
     * Posts only the END phase; Forge posts START too.
     */
    public void tick() {
        f_19797_++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, LogicalSide.SERVER, this));
    }
}

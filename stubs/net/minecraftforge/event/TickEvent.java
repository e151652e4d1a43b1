// Stand-in: Forge's player tick event.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    public enum Phase { START, END }

    public static class PlayerTickEvent {
        public final Phase phase;
        public final LogicalSide side;
        public final Player player;

        /**
         * The side is an argument here; Forge derives it from the player's class.
         */
        public PlayerTickEvent(Phase phase, LogicalSide side, Player player) {
            this.phase = phase;
            this.side = side;
            this.player = player;
        }
    }
}

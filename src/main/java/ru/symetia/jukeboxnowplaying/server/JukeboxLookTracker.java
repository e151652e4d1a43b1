/*
 * On the server, for each player on throttled ticks, ray-casts from the player's view and, if it
 * hits a Blocks.f_50131_ block whose block entity is a JukeboxBlockEntity, sends that player alone
 * a SyncJukeboxPacket. When the player looks elsewhere nothing is sent, and the client lets its
 * last sync expire after a second. Remaining ticks are computed only for a playing RecordItem.
 */
package ru.symetia.jukeboxnowplaying.server;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

import ru.symetia.jukeboxnowplaying.network.ModNetwork;
import ru.symetia.jukeboxnowplaying.network.SyncJukeboxPacket;

public final class JukeboxLookTracker {
    /**
     * Throttle: only ticks where the player's f_19797_ is divisible by this value send a sync.
     */
    private static final int INTERVAL = 2;

    private JukeboxLookTracker() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // END phase on the server side only, so each player tick is handled once.
        if (event.phase != TickEvent.Phase.END || event.side.isClient()) {
            return;
        }

        if (!(event.player instanceof ServerPlayer player)) {
            return;
        }

        if (player.f_19797_ % INTERVAL != 0) {
            return;
        }

        HitResult hit = player.m_19907_(5.0D, 0.0F, false);
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return;
        }

        BlockPos pos = ((BlockHitResult) hit).m_82425_();
        if (!player.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50131_)) {
            return;
        }

        // Both the block-state check and this block-entity check must pass before slot 0 is read.
        if (!(player.m_9236_().m_7702_(pos) instanceof JukeboxBlockEntity jukebox)) {
            return;
        }

        ItemStack record = jukebox.m_8020_(0).m_41777_();
        boolean playing = jukebox.m_272025_();
        // Stays 0 when the jukebox is stopped or the stack is not a RecordItem.
        int remaining = 0;

        if (playing && record.m_41720_() instanceof RecordItem recordItem) {
            // Ticks since the record started playing
            long elapsed = jukebox.f_238695_ - jukebox.f_238572_;
            // Example: m_43036_ of 3,700 with 1,200 elapsed gives 2,500; once elapsed passes the
            // total, Math.max returns 0.
            remaining = Math.max(0, recordItem.m_43036_() - (int) elapsed);
        }

        // PacketDistributor.PLAYER sends only to this player, so each viewer gets its own snapshot
        // of the jukebox it is looking at.
        ModNetwork.CHANNEL.send(
                PacketDistributor.PLAYER.with(() -> player),
                new SyncJukeboxPacket(pos, playing, record, remaining)
        );
    }
}

/*
 * Carries one jukebox snapshot from the server to one client: position, playing flag, record stack
 * and remaining ticks. encode and decode must use the same field order, and handle queues the
 * write into ClientJukeboxInfo onto the client's main thread, running it only on the client dist.
 */
package ru.symetia.jukeboxnowplaying.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import ru.symetia.jukeboxnowplaying.client.ClientJukeboxInfo;

public final class SyncJukeboxPacket {
    private final BlockPos pos;
    private final boolean playing;
    private final ItemStack record;
    private final int remainingTicks;

    public SyncJukeboxPacket(BlockPos pos, boolean playing, ItemStack record, int remainingTicks) {
        this.pos = pos.m_7949_();
        this.playing = playing;
        this.record = record.m_41777_();
        this.remainingTicks = remainingTicks;
    }

    /**
     * Write order here must match the constructor argument order in decode exactly, or every
     * following field is read from the wrong bytes.
     */
    public static void encode(SyncJukeboxPacket packet, FriendlyByteBuf buf) {
        buf.m_130064_(packet.pos);
        buf.writeBoolean(packet.playing);
        buf.m_130055_(packet.record);
        buf.m_130130_(packet.remainingTicks);
    }

    public static SyncJukeboxPacket decode(FriendlyByteBuf buf) {
        return new SyncJukeboxPacket(
                buf.m_130135_(),
                buf.readBoolean(),
                buf.m_130267_(),
                buf.m_130242_()
        );
    }

    public static void handle(SyncJukeboxPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // enqueueWork moves the update off the network thread; the DistExecutor wrapper keeps
        // ClientJukeboxInfo from being loaded on a server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                ClientJukeboxInfo.update(packet.pos, packet.playing, packet.record, packet.remainingTicks)
        ));
        // Marked handled right away, before the queued work has run.
        context.setPacketHandled(true);
    }
}

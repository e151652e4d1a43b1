// Stand-in: Forge's channel; a message goes with its discriminator to this game's client.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Predicate<String> acceptsVersion;
    private final Map<Class<?>, BiConsumer<Object, FriendlyByteBuf>> writers = new HashMap<>();
    private final Map<Integer, Consumer<FriendlyByteBuf>> readers = new HashMap<>();

    public SimpleChannel(Predicate<String> acceptsVersion) { this.acceptsVersion = acceptsVersion; }

    // Joining: the version a peer reports.
    public boolean accepts(String peerVersion) { return acceptsVersion.test(peerVersion); }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
            Optional<NetworkDirection> direction) {
        writers.put(type, (message, buf) -> {
            // The discriminator is written as a VarInt here; Forge writes it as one byte.
            buf.m_130130_(index);
            encoder.accept(type.cast(message), buf);
        });
        readers.put(index, buf -> handler.accept(decoder.apply(buf), NetworkEvent.Context::new));
    }

    /**
     * Ignores the target and runs the client handler before returning; Forge sends the packet
     * across the connection.
     */
    public void send(Supplier<?> target, Object message) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        writers.get(message.getClass()).accept(message, buf);
        readers.get(buf.m_130242_()).accept(buf);
    }
}

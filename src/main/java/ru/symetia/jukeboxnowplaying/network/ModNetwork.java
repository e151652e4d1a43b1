/*
 * Owns the mod's single network channel and registers its one message type. Both version
 * predicates accept a peer only when its protocol string equals "1", so client and server must
 * agree on it.
 */
package ru.symetia.jukeboxnowplaying.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import ru.symetia.jukeboxnowplaying.JukeboxNowPlayingMod;

public final class ModNetwork {
    private static final String PROTOCOL = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(JukeboxNowPlayingMod.MOD_ID, "main"),
            () -> PROTOCOL,
            protocol -> PROTOCOL.equals(protocol),
            protocol -> PROTOCOL.equals(protocol)
    );

    /**
     * Message discriminator; post-incremented on each registration, so the first registered
     * message gets 0.
     */
    private static int id;

    private ModNetwork() {
    }

    public static void register() {
        CHANNEL.registerMessage(
                id++,
                SyncJukeboxPacket.class,
                SyncJukeboxPacket::encode,
                SyncJukeboxPacket::decode,
                SyncJukeboxPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }
}

/*
 * Mod entry point that wires the three parts together at construction: it listens for common setup
 * on the mod bus, registers the server look tracker's static handlers on the Forge bus, and
 * attaches the HUD overlay only on the client dist. Registration of the packet channel waits until
 * common setup, where it is queued as main-thread work.
 */
package ru.symetia.jukeboxnowplaying;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

import ru.symetia.jukeboxnowplaying.client.JukeboxHudOverlay;
import ru.symetia.jukeboxnowplaying.network.ModNetwork;
import ru.symetia.jukeboxnowplaying.server.JukeboxLookTracker;

@Mod(JukeboxNowPlayingMod.MOD_ID)
public class JukeboxNowPlayingMod {
    public static final String MOD_ID = "jukeboxnowplaying";
    public static final Logger LOGGER = LogUtils.getLogger();

    public JukeboxNowPlayingMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::commonSetup);

        // Registered on every dist; the tracker's own phase and side checks make it act only on
        // server ticks.
        MinecraftForge.EVENT_BUS.register(JukeboxLookTracker.class);

        // The dist check means client rendering classes are only referenced when running as a
        // client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            JukeboxHudOverlay.init(modBus);
        }

        LOGGER.info("Jukebox Now Playing loaded");
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs register after the parallel setup phase; register post-increments a
        // shared id, so this single call gives the sync message id 0.
        event.enqueueWork(ModNetwork::register);
    }
}

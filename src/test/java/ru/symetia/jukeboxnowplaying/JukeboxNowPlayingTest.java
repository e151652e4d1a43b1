/*
 * Drives the jukebox now-playing mod through a stubbed single-player host. The mod is loaded once
 * with standard error captured. scene() builds a level with a jukebox in front of the player, and
 * a server tick should send that jukebox's state to ClientJukeboxInfo. A frame then records the
 * HUD lines drawn for it. The Minecraft singleton, ClientJukeboxInfo, FMLEnvironment.dist and the
 * event buses are static and shared by every test, so each test builds a fresh scene and restores
 * any other global it changes. The order is always scene, server tick, optional change, then
 * frame.
 */
package ru.symetia.jukeboxnowplaying;

import static host.JukeboxExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Line;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;
import ru.symetia.jukeboxnowplaying.client.ClientJukeboxInfo;
import ru.symetia.jukeboxnowplaying.network.ModNetwork;

class JukeboxNowPlayingTest {
    /**
     * Receives standard error only while the mod loads, so loadingLogs checks just the load-time
     * output.
     */
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    static final Minecraft MC = Minecraft.m_91087_();
    static final Item STONE = new Item("Stone");

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        // Swapped in before loading and restored right after, so output from later tests never
        // lands in LOG.
        System.setErr(new PrintStream(LOG, true));
        FMLJavaModLoadingContext.load(JukeboxNowPlayingMod.class);
        System.setErr(err);
    }

    /**
     * Leaves a sync for position 9,9,9, so ClientJukeboxInfo can match JUKEBOX afterwards only if
     * a new sync arrives.
     */
    static void syncElsewhere() {
        ClientJukeboxInfo.update(new BlockPos(9, 9, 9), true, new ItemStack(DISC), 9);
    }

    // True when one server tick syncs the jukebox.
    static boolean synced(ServerPlayer player) {
        // Runs first so that a sync from an earlier scene or test cannot make this return true.
        syncElsewhere();
        // Raises f_19797_ by one and posts a server END tick; a scene starts it at 1, so this runs
        // with 2.
        player.tick();
        return ClientJukeboxInfo.matches(JUKEBOX);
    }

    /**
     * Syncs a scene three blocks away with one tick, runs change between that sync and the draw,
     * and returns the lines drawn in one frame.
     */
    static List<Line> frame(Item item, boolean playing, Executable change) throws Throwable {
        scene(item, playing, 3).tick();
        change.execute();
        return MC.frame().lines;
    }

    @Test
    void loadingLogs() {
        assertTrue(LOG.toString().contains("Jukebox Now Playing loaded"));
    }

    @Test
    void channelAcceptsOnlyProtocolOne() {
        assertTrue(ModNetwork.CHANNEL.accepts("1"));
        assertFalse(ModNetwork.CHANNEL.accepts("2"));
    }

    @Test
    void noTicksLeftWhenStoppedOrWithoutARecord() {
        // A stopped disc and a playing non-record item both still sync, each with nothing left to
        // play.
        for (ServerPlayer player : List.of(scene(DISC, false, 3), scene(STONE, true, 3))) {
            assertTrue(synced(player));
            assertEquals(0, ClientJukeboxInfo.remainingTicks());
        }
    }

    @Test
    void nothingIsSentOnAMissAnotherBlockOrAnotherTick() {
        // At distance 6 the eyes sit at z -2.5 and the jukebox starts at z 3, which is 5.5 blocks
        // along the look; at distance 3 it is 2.5 blocks.
        assertFalse(synced(scene(DISC, true, 6)));
        ServerPlayer player = scene(DISC, true, 3);
        // With f_19797_ at 2, the tick inside synced() runs with 3, where no sync is expected,
        // unlike the 2 of a fresh scene.
        player.f_19797_ = 2;
        // A START phase on the server and an END phase on the client must each send nothing.
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, LogicalSide.SERVER, player));
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, LogicalSide.CLIENT, player));
        assertFalse(ClientJukeboxInfo.matches(JUKEBOX));
        assertFalse(synced(player));
        // The jukebox block entity stays in the level, so only the block itself differs from a
        // working jukebox.
        player.m_9236_().blocks.put(JUKEBOX, new Block());
        assertFalse(synced(player));
    }

    @Test
    void dedicatedServerLeavesClientInfoAlone() {
        // dist is static and shared, so it is set back to CLIENT for the other tests.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        assertFalse(synced(scene(DISC, true, 3)));
        FMLEnvironment.dist = Dist.CLIENT;
    }

    @Test
    void hudDrawsCentredLinesUnderTheCrosshair() throws Throwable {
        // Lines are centred in the 427-wide window at 6 px a character: 20 characters are 120 px,
        // so x = 213 - 60 = 153. The text 2:05 matches 3700 - 1200 = 2500 ticks, which is 125 s at
        // 20 ticks a second.
        assertEquals(List.of(new Line("playing Example Song", 153, 132, 0xFFFFFFFF),
                new Line("remaining 2:05", 171, 143, 0xFFE0E0E0)), frame(DISC, true, () -> { }));
        assertEquals(List.of(new Line("stopped Example Song", 153, 132, 0xFFAAAAAA)), frame(DISC, false, () -> { }));
        // No item gives the empty stack, drawn as "empty": 5 characters are 30 px, so x = 213 - 15
        // = 198.
        assertEquals(List.of(new Line("empty", 198, 132, 0xFFAAAAAA)), frame(null, true, () -> { }));
        // A non-record item is shown by its item name.
        assertEquals("stopped Stone", frame(STONE, false, () -> { }).get(0).text());
    }

    @Test
    void hudDrawsNothingUnlessAFreshSyncIsForTheJukeboxInSight() throws Throwable {
        // Each change breaks one condition after the sync: f_91080_ set, the player moved to
        // distance 6, the block replaced, the last sync made for another position, or a second
        // passing.
        for (Executable change : List.<Executable>of(() -> MC.f_91080_ = new Object(), () -> scene(DISC, true, 6),
                () -> MC.f_91073_.blocks.put(JUKEBOX, new Block()), JukeboxNowPlayingTest::syncElsewhere,
                () -> Thread.sleep(1000))) {
            assertEquals(List.of(), frame(DISC, true, change));
        }
    }
}

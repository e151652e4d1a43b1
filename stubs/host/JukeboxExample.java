// The example, as host: a single-player game, one server tick and one frame.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import ru.symetia.jukeboxnowplaying.JukeboxNowPlayingMod;

public final class JukeboxExample {
    public static final BlockPos JUKEBOX = new BlockPos(0, 64, 3);
    public static final RecordItem DISC = new RecordItem("Music Disc", "Example Song", 3700);

    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(JukeboxNowPlayingMod.class);
        scene(DISC, true, 3).tick();
        Minecraft.m_91087_().frame().lines.forEach(line ->
                System.out.printf("%s at %d,%d colour %08X%n", line.text(), line.x(), line.y(), line.colour()));
    }

    // The record 1200 ticks in; the player one tick in, eyes `distance` from the jukebox, looking at it.
    public static ServerPlayer scene(Item item, boolean playing, double distance) {
        JukeboxBlockEntity jukebox = new JukeboxBlockEntity(new ItemStack(item), playing);
        jukebox.f_238695_ = 1200;
        Level level = new Level();
        level.blocks.put(JUKEBOX, Blocks.f_50131_);
        level.blockEntities.put(JUKEBOX, jukebox);
        ServerPlayer player = new ServerPlayer(level, new double[] {0.5, 64.5, 3.5 - distance}, new double[] {0, 0, 1});
        player.f_19797_ = 1;
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = level;
        mc.f_91074_ = player;
        mc.f_91080_ = null;
        return player;
    }
}

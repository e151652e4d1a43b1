/*
 * Draws a short jukebox status under the crosshair after each GUI render. Every frame it checks
 * that the client is in a world with no screen open, that the crosshair hit is a block matching
 * Blocks.f_50131_, and that ClientJukeboxInfo holds a sync for that exact position less than a
 * second old; any failed check draws nothing. Lines come from translation keys, with the record
 * title as argument.
 */
package ru.symetia.jukeboxnowplaying.client;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class JukeboxHudOverlay {
    private JukeboxHudOverlay() {
    }

    public static void init(IEventBus modBus) {
        // Registering the class means only its static @SubscribeEvent methods, such as
        // onRenderGui, are picked up.
        MinecraftForge.EVENT_BUS.register(JukeboxHudOverlay.class);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91080_ != null) {
            return;
        }

        HitResult hit = mc.f_91077_;
        if (hit == null || hit.m_6662_() != HitResult.Type.BLOCK) {
            return;
        }

        // The client uses its own crosshair hit while the server ray-casts separately; matches
        // requires both to land on the same position.
        BlockPos pos = ((BlockHitResult) hit).m_82425_();
        if (!mc.f_91073_.m_8055_(pos).m_60713_(Blocks.f_50131_)) {
            return;
        }

        // Stale or mismatched data hides the overlay, so it disappears about a second after the
        // server stops sending syncs for this block.
        if (!ClientJukeboxInfo.matches(pos)) {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        int centerX = mc.m_91268_().m_85445_() / 2;
        // The first line starts 12 pixels below screen center; the remaining-time line goes 11
        // pixels lower.
        int y = mc.m_91268_().m_85446_() / 2 + 12;

        ItemStack record = ClientJukeboxInfo.record();
        // An empty record stack produces only the grey empty line.
        if (record.m_41619_()) {
            drawCentered(graphics, mc, Component.m_237115_("hud.jukeboxnowplaying.empty"), centerX, y, 0xFFAAAAAA);
            return;
        }

        // RecordItems supply their own title component; any other stack falls back to m_41786_.
        Component title = record.m_41720_() instanceof RecordItem recordItem
                ? recordItem.m_43050_()
                : record.m_41786_();

        if (ClientJukeboxInfo.playing()) {
            drawCentered(graphics, mc, Component.m_237110_("hud.jukeboxnowplaying.playing", title), centerX, y, 0xFFFFFFFF);
            y += 11;

            // Ticks become seconds at 20 per second: 2,470 ticks is 123.5 s, which formatTime
            // rounds to 124 and shows as 2:04.
            float seconds = ClientJukeboxInfo.remainingTicks() / 20.0F;
            String time = formatTime(seconds);
            drawCentered(graphics, mc, Component.m_237110_("hud.jukeboxnowplaying.remaining", time), centerX, y, 0xFFE0E0E0);
        } else {
            drawCentered(graphics, mc, Component.m_237110_("hud.jukeboxnowplaying.stopped", title), centerX, y, 0xFFAAAAAA);
        }
    }

    private static String formatTime(float seconds) {
        // Negative input is clamped to 0; seconds are zero-padded, so 65 gives 1:05, and
        // Locale.ROOT keeps the digit format independent of the user's locale.
        int total = Math.max(0, Math.round(seconds));
        int mins = total / 60;
        int secs = total % 60;
        return String.format(Locale.ROOT, "%d:%02d", mins, secs);
    }

    private static void drawCentered(GuiGraphics graphics, Minecraft mc, Component text, int centerX, int y, int color) {
        // The x position is centerX minus half of the width m_92852_ returns, so the text
        // straddles the screen center.
        graphics.m_280614_(mc.f_91062_, text, centerX - mc.f_91062_.m_92852_(text) / 2, y, color, true);
    }
}

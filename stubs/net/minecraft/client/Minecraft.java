// Stand-in: the game's client, and a frame.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    public Level f_91073_;
    public Player f_91074_;
    public Object f_91080_;
    public HitResult f_91077_;

    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Makes a new window of fixed size 427 by 240 on each call; the game returns its one live
     * window.
     */
    public Window m_91268_() { return new Window(427, 240); }

    public GuiGraphics frame() {
        f_91077_ = f_91074_.m_19907_(5.0D, 1.0F, false);
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        return graphics;
    }
}

// Stand-in: Forge's event after the game GUI is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public class RenderGuiEvent {
    public record Post(GuiGraphics getGuiGraphics) {
    }
}

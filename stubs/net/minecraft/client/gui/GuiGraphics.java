// Stand-in: the game's GUI renderer; it keeps each drawn line instead of pixels.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Line(String text, int x, int y, int colour) {
    }

    public final List<Line> lines = new ArrayList<>();

    public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
        lines.add(new Line(text.toString(), x, y, colour));
        return x + font.m_92852_(text);
    }
}

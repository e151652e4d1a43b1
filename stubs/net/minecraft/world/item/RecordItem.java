// Stand-in: the game's music disc.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class RecordItem extends Item {
    private final String title;
    private final int lengthTicks;

    /**
     * Takes the length in ticks; the game's constructor takes seconds.
     */
    public RecordItem(String name, String title, int lengthTicks) {
        super(name);
        this.title = title;
        this.lengthTicks = lengthTicks;
    }

    public Component m_43050_() { return Component.m_237115_(title); }
    public int m_43036_() { return lengthTicks; }
}

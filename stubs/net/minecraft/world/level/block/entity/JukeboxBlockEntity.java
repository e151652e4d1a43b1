// Stand-in: the game's jukebox, fields public as the access transformer makes them.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;

public class JukeboxBlockEntity extends BlockEntity {
    public long f_238695_;
    public long f_238572_;
    private final ItemStack item;
    private final boolean playing;

    public JukeboxBlockEntity(ItemStack item, boolean playing) {
        this.item = item;
        this.playing = playing;
    }

    public ItemStack m_8020_(int slot) { return slot == 0 ? item : ItemStack.f_41583_; }
    public boolean m_272025_() { return playing; }
}

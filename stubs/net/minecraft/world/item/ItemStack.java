// Stand-in: the game's item stack; no item is the empty stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(Item m_41720_) {
    public static final ItemStack f_41583_ = new ItemStack(null);

    public ItemStack m_41777_() { return new ItemStack(m_41720_); }
    public boolean m_41619_() { return m_41720_ == null; }
    public Component m_41786_() { return Component.m_237115_(m_41720_.name); }
}

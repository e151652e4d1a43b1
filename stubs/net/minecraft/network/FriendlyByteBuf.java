// Stand-in: the game's packet buffer; a stack goes as its item's registry place + 1, 0 if empty.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf buf) { super(buf); }
    public void m_130064_(BlockPos pos) { writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    /**
     * Only the item travels; the game's buffer also writes a presence flag, the count and the tag.
     */
    public void m_130055_(ItemStack stack) { m_130130_(Item.REGISTRY.indexOf(stack.m_41720_()) + 1); }

    public ItemStack m_130267_() {
        int id = m_130242_();
        return id == 0 ? ItemStack.f_41583_ : new ItemStack(Item.REGISTRY.get(id - 1));
    }

    public void m_130130_(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) {
            writeByte(value & 0x7F | 0x80);
        }
        writeByte(value);
    }

    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while (b < 0);
        return value;
    }
}

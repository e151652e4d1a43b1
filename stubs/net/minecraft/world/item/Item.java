// Stand-in: the game's item, in the registry both sides share.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class Item {
    public static final List<Item> REGISTRY = new ArrayList<>();
    final String name;

    public Item(String name) {
        this.name = name;
        REGISTRY.add(this);
    }
}

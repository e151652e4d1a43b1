// Stand-in: the game's translatable text; a key with no lang entry shows as itself.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public final class Component {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String text;

    private Component(String key, Object... args) { text = String.format(LANG.getOrDefault(key, key), args); }
    public static Component m_237115_(String key) { return new Component(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    @Override
    public String toString() { return text; }
}

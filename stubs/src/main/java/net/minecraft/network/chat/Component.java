// Stand-in for Minecraft's net.minecraft.network.chat.Component: literal and translatable text, read back as plain strings.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    /**
     * getString gives the bare key; Minecraft translates it.
     */
    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key);
    }

    static MutableComponent empty() {
        return literal("");
    }
}

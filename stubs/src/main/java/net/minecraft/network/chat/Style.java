// Stand-in for Minecraft's net.minecraft.network.chat.Style: an RGB colour and a set of formats.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public record Style(Integer color, Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, Set.of());

    public Style withColor(int rgb) {
        return new Style(rgb, formats);
    }

    /**
     * A colour format joins the set here, while Minecraft sets the colour.
     */
    public Style applyFormat(ChatFormatting format) {
        Set<ChatFormatting> applied = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        applied.add(format);
        return new Style(color, applied);
    }
}

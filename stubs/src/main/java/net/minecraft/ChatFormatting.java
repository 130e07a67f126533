// Stand-in for Minecraft's net.minecraft.ChatFormatting: the text formats the mod names.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, RED, GREEN, BLUE, GRAY, LIGHT_PURPLE, ITALIC
}

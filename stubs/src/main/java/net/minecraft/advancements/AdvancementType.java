// Stand-in for Minecraft's net.minecraft.advancements.AdvancementType: the advancement frames.
package net.minecraft.advancements;

public enum AdvancementType {
    CHALLENGE,
    GOAL
}

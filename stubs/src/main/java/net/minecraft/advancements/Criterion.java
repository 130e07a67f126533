// Stand-in for Minecraft's net.minecraft.advancements.Criterion: a trigger id and its conditions, plain data.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, T conditions) {
}

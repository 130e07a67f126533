// Stand-in for Minecraft's net.minecraft.world.item.crafting.SmithingTransformRecipe: only the target of SmithingTransformRecipeMixin.
package net.minecraft.world.item.crafting;

public class SmithingTransformRecipe {
}

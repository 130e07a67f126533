// Stand-in for Minecraft's net.minecraft.world.item.crafting.SmithingRecipeInput: template, base and addition slots.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SmithingRecipeInput(ItemStack template, ItemStack base, ItemStack addition) {
    public ItemStack getItem(int slot) {
        return switch (slot) {
            case 0 -> template;
            case 1 -> base;
            case 2 -> addition;
            default -> throw new IllegalArgumentException("Recipe does not contain slot " + slot);
        };
    }
}

// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeCategory: the recipe book categories the mod names.
package net.minecraft.data.recipes;

/**
 * Minecraft also has REDSTONE, TRANSPORTATION, FOOD and BREWING.
 */
public enum RecipeCategory {
    BUILDING_BLOCKS,
    DECORATIONS,
    TOOLS,
    COMBAT,
    MISC
}

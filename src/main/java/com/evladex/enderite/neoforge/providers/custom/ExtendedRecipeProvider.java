/*
 * Shared recipe helpers for subclasses. Each helper wraps a vanilla builder, sets the group, adds
 * a has_ unlock criterion for an input item and saves straight to the given RecipeOutput. The
 * square, ring and grid helpers funnel into shapedCraftingRecipe, and the two cooking helpers into
 * cooking.
 */
package com.evladex.enderite.neoforge.providers.custom;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Recipe helpers for the mod's recipe provider. Ids are made in the provider's namespace from the
 * result and what it is made from (result_from_ingredient, result_from_smelting_ingredient,
 * result_smithing), so one result made in several ways gets a distinct id for each. The String
 * argument of the helpers is the recipe group.
 */
public abstract class ExtendedRecipeProvider extends RecipeProvider {
    /**
     * The namespace of every recipe id saved here; it is not compared with the items' own
     * namespaces.
     */
    private final String modId;

    public ExtendedRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modId) {
        super(output, registries);
        this.modId = modId;
    }

    /**
     * With modId enderite, smelting raw_enderite into enderite_ingot saves as
     * enderite:enderite_ingot_from_smelting_raw_enderite. The blasting helper saves as
     * enderite_ingot_from_blasting_raw_enderite, so both can coexist.
     */
    protected void cookingOreSmelting(RecipeOutput recipeOutput, RecipeCategory category, Ingredient ingredient, ItemLike result, float experience, int cookingTime, String group) {
        cooking(recipeOutput, SimpleCookingRecipeBuilder.smelting(ingredient, category, result, experience, cookingTime), "_from_smelting_", ingredient, group);
    }

    protected void cookingOreBlasting(RecipeOutput recipeOutput, RecipeCategory category, Ingredient ingredient, ItemLike result, float experience, int cookingTime, String group) {
        cooking(recipeOutput, SimpleCookingRecipeBuilder.blasting(ingredient, category, result, experience, cookingTime), "_from_blasting_", ingredient, group);
    }

    private void cooking(RecipeOutput recipeOutput, SimpleCookingRecipeBuilder builder, String infix, Ingredient ingredient, String group) {
        // The recipe is named and unlocked by the ingredient's first item.
        Item input = ingredient.getItems()[0].getItem();
        builder.group(group)
                .unlockedBy("has_" + getItemName(input), has(input))
                .save(recipeOutput, id(builder.getResult(), infix, input));
    }

    /**
     * One ingredient crafted into count of the result.
     */
    protected void shapelessCraftingRecipe(RecipeOutput recipeOutput, RecipeCategory category, ItemLike result, int count, String group, ItemLike ingredient) {
        // Crafting 9 nuggets from an ingot saves as enderite_nugget_from_enderite_ingot. Any other
        // crafting helper given the same result and ingredient builds that same id, so use only
        // one per pair.
        ShapelessRecipeBuilder.shapeless(category, result, count)
                .requires(Ingredient.of(ingredient))
                .group(group)
                .unlockedBy("has_" + getItemName(ingredient), has(ingredient))
                .save(recipeOutput, id(result, "_from_", ingredient));
    }

    /**
     * A 2x2 square of the ingredient.
     */
    protected void fourCraftingRecipe(RecipeOutput recipeOutput, RecipeCategory category, ItemLike result, int count, String group, ItemLike ingredient) {
        shapedCraftingRecipe(recipeOutput, category, result, count, group, ingredient, "##", "##");
    }

    /**
     * Eight of the ingredient around an empty centre.
     */
    protected void eightCraftingRecipe(RecipeOutput recipeOutput, RecipeCategory category, ItemLike result, int count, String group, ItemLike ingredient) {
        shapedCraftingRecipe(recipeOutput, category, result, count, group, ingredient, "###", "# #", "###");
    }

    /**
     * A full 3x3 grid of the ingredient.
     */
    protected void nineCraftingRecipe(RecipeOutput recipeOutput, RecipeCategory category, ItemLike result, int count, String group, ItemLike ingredient) {
        shapedCraftingRecipe(recipeOutput, category, result, count, group, ingredient, "###", "###", "###");
    }

    private void shapedCraftingRecipe(RecipeOutput recipeOutput, RecipeCategory category, ItemLike result, int count, String group, ItemLike ingredient, String... pattern) {
        // Every pattern uses '#' as its sole key, so patterns passed in must contain only '#' and
        // spaces.
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.shaped(category, result, count).define('#', ingredient).group(group);
        // Rows are added top to bottom in the order given, with one pattern call for each row.
        for (String line : pattern) {
            builder.pattern(line);
        }
        // The id depends only on result and ingredient, not on the pattern, so the 2x2, ring and
        // 3x3 helpers cannot share a result and ingredient pair.
        builder.unlockedBy("has_" + getItemName(ingredient), has(ingredient))
                .save(recipeOutput, id(result, "_from_", ingredient));
    }

    /**
     * Overload for single items, which wraps base and addition as one-item ingredients.
     */
    protected void smithingRecipe(RecipeOutput recipeOutput, ItemLike template, ItemLike base, ItemLike addition, RecipeCategory category, Item result) {
        smithingRecipe(recipeOutput, template, Ingredient.of(base), Ingredient.of(addition), category, result);
    }

    /**
     * Saved as result + "_smithing", and unlocked by holding the template.
     */
    protected void smithingRecipe(RecipeOutput recipeOutput, ItemLike template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        // The id uses only the result, so each result can have just one smithing recipe here; an
        // enderite_sword result saves as enderite_sword_smithing.
        SmithingTransformRecipeBuilder.smithing(Ingredient.of(template), base, addition, category, result)
                .unlocks("has_" + getItemName(template), has(template))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath(modId, getItemName(result) + "_smithing"));
    }

    /**
     * getItemName returns only the registry path, so an item from another namespace loses its
     * namespace in the id.
     */
    private ResourceLocation id(ItemLike result, String infix, ItemLike input) {
        return ResourceLocation.fromNamespaceAndPath(modId, getItemName(result) + infix + getItemName(input));
    }
}

/*
 * Generates the mod's recipe data: buildRecipes receives a RecipeOutput and pushes recipes into
 * it, either through vanilla shaped and shapeless builder chains or through inherited helpers and
 * the two static smithing helpers at the end. The recipes cover the enderite ingot, the end
 * respawn anchor, smithing-template duplication, spyglass and tinted glass from crystal shards,
 * furnace and blast-furnace processing, storage compression and its reverse, netherite-to-enderite
 * upgrades, gilded variants, and two elytra chestplates gated by a NeoForge condition. Chains
 * built in this file pass an explicit id to save, so recipes sharing a result need different id
 * suffixes.
 */
package com.evladex.enderite.neoforge.providers.data;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModItemTags;
import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;
import com.evladex.enderite.neoforge.providers.custom.ExtendedRecipeProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * Implements IConditionBuilder alongside the recipe provider so NeoForge condition builders are
 * available; the only condition applied here is attached through RecipeOutput.withConditions.
 */
public class ModRecipeProvider extends ExtendedRecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture) {
        // The third argument is the same "enderite" string written out as the namespace in the
        // spyglass and tinted glass ids, whose two-argument location call takes it explicitly
        // because those results are vanilla items.
        super(output, completableFuture, "enderite");
    }

    /**
     * Called with the output every recipe is written to; the order of calls only matters in that
     * recipes given the same id would clash, which the suffixes below avoid.
     */
    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        // Shapeless ingot recipe: 4 scrap + 2 diamonds + 2 ender pearls + 1 crystal shard makes 9
        // ingredients, exactly filling the 3x3 crafting grid for a single ingot; it is grouped and
        // named after the ingot and unlocks once the player has scrap.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.ENDERITE_INGOT.get(), 1)
                .group(ModItems.ENDERITE_INGOT.get().toString())
                .requires(Ingredient.of(ModItems.ENDERITE_SCRAP.get()), 4)
                .requires(Ingredient.of(Items.DIAMOND), 2)
                .requires(Ingredient.of(Items.ENDER_PEARL), 2)
                .requires(Ingredient.of(ModItems.ENDER_CRYSTAL_SHARD.get()))
                .unlockedBy("has_" + ModItems.ENDERITE_SCRAP.get(), has(ModItems.ENDERITE_SCRAP.get()))
                .save(recipeOutput, SimpleResourceLocation.location(ModItems.ENDERITE_INGOT.get().toString()));

        // Three ingots on top, pearl-anchor-pearl in the middle and three end stone below, so one
        // craft consumes 3 ingots, 2 pearls, 1 respawn anchor and 3 end stone; the id comes from
        // the block's item form because Item gives the name used elsewhere in this method.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModBlocks.END_RESPAWN_ANCHOR.get(), 1)
                .pattern("III")
                .pattern("PRP")
                .pattern("EEE")
                .define('I', ModItems.ENDERITE_INGOT.get())
                .define('P', Items.ENDER_PEARL)
                .define('R', Items.RESPAWN_ANCHOR)
                .define('E', Items.END_STONE)
                .unlockedBy("has_" + Items.RESPAWN_ANCHOR, has(Items.RESPAWN_ANCHOR))
                .save(recipeOutput, SimpleResourceLocation.location(ModBlocks.END_RESPAWN_ANCHOR.get().asItem().toString()));

        // Enderite Upgrade Smithing Template
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), 2)
                .pattern("DUD")
                .pattern("DED")
                .pattern("DDD")
                .define('U', ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get())
                .define('E', ModBlocks.HARDENED_END_STONE.get())
                .define('D', Items.DIAMOND)
                .unlockedBy("has_" + ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), has(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()))
                .save(recipeOutput, SimpleResourceLocation.location(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get().toString()));

        // Spyglass
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, Items.SPYGLASS, 1)
                .pattern(" S ")
                .pattern(" C ")
                .pattern(" C ")
                .define('S', ModItems.ENDER_CRYSTAL_SHARD.get())
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_" + ModItems.ENDER_CRYSTAL_SHARD.get(), has(ModItems.ENDER_CRYSTAL_SHARD.get()))
                .save(recipeOutput, SimpleResourceLocation.location("enderite", getItemName(Items.SPYGLASS)));

        // Tinted Glass
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Items.TINTED_GLASS, 2)
                .pattern(" S ")
                .pattern("SGS")
                .pattern(" S ")
                .define('S', ModItems.ENDER_CRYSTAL_SHARD.get())
                .define('G', Items.GLASS)
                .unlockedBy("has_" + ModItems.ENDER_CRYSTAL_SHARD.get(), has(ModItems.ENDER_CRYSTAL_SHARD.get()))
                .save(recipeOutput, SimpleResourceLocation.location("enderite", getItemName(Items.TINTED_GLASS)));

        // Smelt Enderite Ore into Enderite Scrap
        cookingOreSmelting(recipeOutput, RecipeCategory.MISC, Ingredient.of(ModBlocks.ENDERITE_ORE.get()), ModItems.ENDERITE_SCRAP.get(), 4.0F, 300, getName());
        // Raw enderite takes the same 4.0F and 300 values as the ore, so each source yields one
        // scrap on equal terms in a furnace.
        cookingOreSmelting(recipeOutput, RecipeCategory.MISC, Ingredient.of(ModItems.RAW_ENDERITE.get()), ModItems.ENDERITE_SCRAP.get(), 4.0F, 300, getName());
        // Cracked ore is a third furnace input with identical values; all three share the same
        // group string from getName().
        cookingOreSmelting(recipeOutput, RecipeCategory.MISC, Ingredient.of(ModBlocks.CRACKED_ENDERITE_ORE.get()), ModItems.ENDERITE_SCRAP.get(), 4.0F, 300, getName());

        // Smelt Enderite Ore into Enderite Scrap faster
        cookingOreBlasting(recipeOutput, RecipeCategory.MISC, Ingredient.of(ModBlocks.ENDERITE_ORE.get()), ModItems.ENDERITE_SCRAP.get(), 4.0F, 200, getName());
        // Blast-furnace versions keep the 4.0F but pass 200 instead of the furnace's 300, which is
        // the only difference between the two blocks of calls.
        cookingOreBlasting(recipeOutput, RecipeCategory.MISC, Ingredient.of(ModItems.RAW_ENDERITE.get()), ModItems.ENDERITE_SCRAP.get(), 4.0F, 200, getName());
        // Every input smelted above has a blasting twin here; adding a new ore source means adding
        // it to both lists.
        cookingOreBlasting(recipeOutput, RecipeCategory.MISC, Ingredient.of(ModBlocks.CRACKED_ENDERITE_ORE.get()), ModItems.ENDERITE_SCRAP.get(), 4.0F, 200, getName());

        // General Crafting
        shapelessCraftingRecipe(recipeOutput, RecipeCategory.MISC, ModItems.RAW_ENDERITE.get(), 9, ModItems.RAW_ENDERITE.get().toString(), ModBlocks.RAW_ENDERITE_BLOCK.get());
        // Unpacks the enderite block into 9 ingots; the reverse packing appears in the
        // nineCraftingRecipe call for the same block below, so changing one count without the
        // other breaks the round trip.
        shapelessCraftingRecipe(recipeOutput, RecipeCategory.MISC, ModItems.ENDERITE_INGOT.get(), 9, ModItems.ENDERITE_INGOT.get().toString(), ModBlocks.ENDERITE_BLOCK.get());
        // The nugget-from-ingot split is paired with the nine-nugget call below that rebuilds one
        // ingot.
        shapelessCraftingRecipe(recipeOutput, RecipeCategory.MISC, ModItems.ENDERITE_NUGGET.get(), 9, ModItems.ENDERITE_NUGGET.get().toString(), ModItems.ENDERITE_INGOT.get());
        // Hardened end stone breaks back into 8 end stone, matching the eight-end-stone call below
        // that produces one hardened block, so the trade is lossless both ways.
        shapelessCraftingRecipe(recipeOutput, RecipeCategory.BUILDING_BLOCKS, Items.END_STONE, 8, Items.END_STONE.toString(), ModBlocks.HARDENED_END_STONE.get());

        // Four shards pack into one crystal block; no shapeless call here splits it back.
        fourCraftingRecipe(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ENDER_CRYSTAL_BLOCK.get().asItem(), 1, ModBlocks.ENDER_CRYSTAL_BLOCK.get().toString(), ModItems.ENDER_CRYSTAL_SHARD.get());
        // Eight end stone become one hardened end stone, the reverse of the 8-count shapeless call
        // above.
        eightCraftingRecipe(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.HARDENED_END_STONE.get().asItem(), 1, ModBlocks.HARDENED_END_STONE.get().toString(), Items.END_STONE);
        // Nine raw enderite become one raw block, mirroring the 9-count unpacking of that block
        // above.
        nineCraftingRecipe(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.RAW_ENDERITE_BLOCK.get().asItem(), 1, ModBlocks.RAW_ENDERITE_BLOCK.get().toString(), ModItems.RAW_ENDERITE.get());
        // Nine ingots become one enderite block, the reverse of the block-to-ingot unpacking.
        nineCraftingRecipe(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.ENDERITE_BLOCK.get().asItem(), 1, ModBlocks.ENDERITE_BLOCK.get().toString(), ModItems.ENDERITE_INGOT.get());
        // Nine nuggets become one ingot; this and the nugget split above form the other
        // compression pair.
        nineCraftingRecipe(recipeOutput, RecipeCategory.MISC, ModItems.ENDERITE_INGOT.get(), 1, ModItems.ENDERITE_INGOT.get().toString(), ModItems.ENDERITE_NUGGET.get());

        // Smithing Table Enderite Upgrade Recipe
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_HELMET, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, ModItems.ENDERITE_HELMET.get());
        // Argument order is template, base, addition, category, result: here a netherite
        // chestplate plus an enderite ingot in the upgrade template gives the enderite chestplate.
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_CHESTPLATE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, ModItems.ENDERITE_CHESTPLATE.get());
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_LEGGINGS, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, ModItems.ENDERITE_LEGGINGS.get());
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_BOOTS, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, ModItems.ENDERITE_BOOTS.get());
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_SWORD, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, ModItems.ENDERITE_SWORD.get());
        // Tool upgrades follow the armour ones but file their results under the TOOLS category
        // instead of COMBAT; the sword stays in COMBAT.
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_PICKAXE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, ModItems.ENDERITE_PICKAXE.get());
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_AXE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, ModItems.ENDERITE_AXE.get());
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_SHOVEL, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, ModItems.ENDERITE_SHOVEL.get());
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Items.NETHERITE_HOE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, ModItems.ENDERITE_HOE.get());

        // Gilded Enderite
        smithingRecipe(recipeOutput, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Ingredient.of(ModItemTags.GILDED_NETHERITE_HELMET), Ingredient.of(ModItems.ENDERITE_INGOT.get()), RecipeCategory.COMBAT, ModItems.GILDED_ENDERITE_HELMET.get());
        // The base is any item in a gilded-netherite tag rather than a single item, and the suffix
        // keeps this id apart from the golden-core route to the same gilded result below.
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_HELMET, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_HELMET.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_CHESTPLATE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_CHESTPLATE.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_LEGGINGS, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_LEGGINGS.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_BOOTS, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_BOOTS.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_SWORD, ModItems.ENDERITE_INGOT.get(), RecipeCategory.COMBAT, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_SWORD.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_PICKAXE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_PICKAXE.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_AXE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_AXE.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_SHOVEL, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_SHOVEL.get());
        smithingBaseTagRecipe(recipeOutput, ModItemTags.GILDED_NETHERITE_HOE, ModItems.ENDERITE_INGOT.get(), RecipeCategory.TOOLS, "_from_enderite_ingot", ModItems.GILDED_ENDERITE_HOE.get());
        // Second route to the gilded pieces: an existing enderite piece plus anything in the
        // golden-core tag, named with "_from_golden_core" so it cannot reuse the ingot route's id.
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_HELMET.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.COMBAT, "_from_golden_core", ModItems.GILDED_ENDERITE_HELMET.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_CHESTPLATE.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.COMBAT, "_from_golden_core", ModItems.GILDED_ENDERITE_CHESTPLATE.get());
        // The elytra chestplate has a golden-core route but no ingot route above, since no
        // gilded-netherite elytra tag is used here.
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.COMBAT, "_from_golden_core", ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_LEGGINGS.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.COMBAT, "_from_golden_core", ModItems.GILDED_ENDERITE_LEGGINGS.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_BOOTS.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.COMBAT, "_from_golden_core", ModItems.GILDED_ENDERITE_BOOTS.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_SWORD.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.COMBAT, "_from_golden_core", ModItems.GILDED_ENDERITE_SWORD.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_PICKAXE.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.TOOLS, "_from_golden_core", ModItems.GILDED_ENDERITE_PICKAXE.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_AXE.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.TOOLS, "_from_golden_core", ModItems.GILDED_ENDERITE_AXE.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_SHOVEL.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.TOOLS, "_from_golden_core", ModItems.GILDED_ENDERITE_SHOVEL.get());
        smithingAdditionTagRecipe(recipeOutput, ModItems.ENDERITE_HOE.get(), ModItemTags.GOLDEN_CORE, RecipeCategory.TOOLS, "_from_golden_core", ModItems.GILDED_ENDERITE_HOE.get());

        // Create Elytra Chestplate
        smithingRecipe(recipeOutput.withConditions(NeoForgeElytraChestplateCraftingCondition.INSTANCE), ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), ModItems.ENDERITE_CHESTPLATE.get(), Items.ELYTRA, RecipeCategory.COMBAT, ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
        // Both elytra recipes save through an output wrapped with the NeoForge condition, so they
        // are written with that condition attached and NeoForge loads them only when it holds; the
        // wrap is made per call and the outer output stays unconditioned.
        smithingRecipe(recipeOutput.withConditions(NeoForgeElytraChestplateCraftingCondition.INSTANCE), ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), ModItems.GILDED_ENDERITE_CHESTPLATE.get(), Items.ELYTRA, RecipeCategory.COMBAT, ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get());
    }

    /**
     * Builds a smithing transform whose template slot is always the enderite upgrade template,
     * whose base accepts every item in baseTag and whose addition is one fixed item.
     */
    protected static void smithingBaseTagRecipe(RecipeOutput recipeOutput, TagKey<Item> baseTag, ItemLike Addition, RecipeCategory category, String optionalBehindName, Item result) {
        // The unlock criterion name joins the tag, "_smithing" and the suffix so criteria stay
        // distinct between recipes, and the player unlocks the recipe by owning any item from the
        // tag.
        SmithingTransformRecipeBuilder.smithing(Ingredient.of(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()), Ingredient.of(baseTag), Ingredient.of(Addition), category, result)
                .unlocks("has_" + baseTag + "_smithing" + optionalBehindName, has(baseTag))
                .save(recipeOutput, SimpleResourceLocation.location(result.asItem() + "_smithing" + optionalBehindName));
    }

    /**
     * Counterpart of smithingBaseTagRecipe with the roles swapped: the base is one fixed item and
     * the addition slot takes any item in additionTag.
     */
    protected static void smithingAdditionTagRecipe(RecipeOutput recipeOutput, ItemLike base, TagKey<Item> additionTag, RecipeCategory category, String optionalBehindName, Item result) {
        // The criterion is named from getItemName(base) and fires when the player owns that base
        // item; the id is the result's string form plus "_smithing" and the suffix, matching how
        // the base-tag helper names its recipes.
        SmithingTransformRecipeBuilder.smithing(Ingredient.of(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()), Ingredient.of(base), Ingredient.of(additionTag), category, result)
                .unlocks("has_" + getItemName(base) + "_smithing" + optionalBehindName, has(base))
                .save(recipeOutput, SimpleResourceLocation.location(result.asItem() + "_smithing" + optionalBehindName));
    }
}

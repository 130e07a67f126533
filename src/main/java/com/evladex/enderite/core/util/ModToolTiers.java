package com.evladex.enderite.core.util;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModBlockTags;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Both tiers share the config's tool stats; the tools tell gilded from plain by identity. Each
 * value is read when asked for, so no config is read before the configs are registered.
 */
public enum ModToolTiers implements Tier {
    /**
     * Both constants return identical stats from the methods below.
     */
    ENDERITE,
    GILDED_ENDERITE;

    @Override
    public int getUses() {
        return CommonConfig.EnderiteToolsDurability.getValue();
    }

    @Override
    public float getSpeed() {
        return CommonConfig.EnderiteToolsAttackSpeed.getValue();
    }

    @Override
    public float getAttackDamageBonus() {
        return CommonConfig.EnderiteToolsAttackDamage.getValue();
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        // Blocks in this tag drop nothing when mined with these tools.
        return ModBlockTags.INCORRECT_FOR_ENDERITE_TOOL;
    }

    @Override
    public int getEnchantmentValue() {
        return CommonConfig.EnderiteToolsEnchantability.getValue();
    }

    @Override
    public Ingredient getRepairIngredient() {
        // get() runs at call time, after the items are registered.
        return Ingredient.of(ModItems.ENDERITE_INGOT.get());
    }
}

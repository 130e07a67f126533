/*
 * A recipe condition that passes or fails by the elytra chestplate crafting config flag. It
 * carries no fields, so its codec is a unit codec that always decodes to the single shared
 * INSTANCE.
 */
package com.evladex.enderite.neoforge.common.condition;

import com.evladex.enderite.configs.CommonConfig;
import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;

import org.jetbrains.annotations.NotNull;

public class NeoForgeElytraChestplateCraftingCondition implements ICondition {

    public static final NeoForgeElytraChestplateCraftingCondition INSTANCE = new NeoForgeElytraChestplateCraftingCondition();

    public static MapCodec<NeoForgeElytraChestplateCraftingCondition> CODEC = MapCodec
            .unit(INSTANCE)
            .stable();

    @Override
    public boolean test(@NotNull IContext context) {
        // The flag is read on each test, so the config value at the moment recipes are checked
        // decides the result.
        return CommonConfig.EnderiteElytraChestplateCrafting.getValue();
    }

    @Override
    public @NotNull MapCodec<? extends ICondition> codec() {
        return CODEC;
    }

    @Override
    public String toString() {
        // ModConditions uses this string as the registry path for the codec, so changing it
        // renames the registered condition.
        return "elytra_chestplate_crafting";
    }

}

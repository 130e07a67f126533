/*
 * Holds the deferred register for recipe condition codecs under the enderite namespace.
 * EnderiteNeoForge attaches this register to the mod event bus.
 */
package com.evladex.enderite.neoforge.init;

import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;
import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModConditions {

    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS = DeferredRegister.create(NeoForgeRegistries.CONDITION_SERIALIZERS, "enderite");

    /**
     * The path comes from the condition's toString, so the condition's type in recipe files is
     * enderite:elytra_chestplate_crafting for as long as that string stays unchanged.
     */
    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<NeoForgeElytraChestplateCraftingCondition>> ELYTRA_CHESTPLATE_CRAFTING_CONDITION =
            CONDITION_SERIALIZERS.register(NeoForgeElytraChestplateCraftingCondition.INSTANCE.toString(), () -> NeoForgeElytraChestplateCraftingCondition.CODEC);

}

/*
 * Registers the mod's item data component types in the enderite namespace, and each supplier runs
 * only when DATA_COMPONENT_TYPES is registered. CHARGES is saved with Codec.INT and sent as a
 * variable-length int, so a count from 0 to 127 takes one byte on the wire.
 */
package com.evladex.enderite.core.init;

import com.mojang.serialization.Codec;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES = DeferredRegister.create("enderite", Registries.DATA_COMPONENT_TYPE);

    /**
     * The enderite sword's teleport charges; saved with the stack and synced to clients.
     */
    public static final RegistrySupplier<DataComponentType<Integer>> CHARGES = DATA_COMPONENT_TYPES.register("charges", () -> DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.VAR_INT).build());
}

/*
 * Registers the End respawn anchor's block entity type in the enderite namespace.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create("enderite", Registries.BLOCK_ENTITY_TYPE);

    /**
     * The type is valid only on END_RESPAWN_ANCHOR, which is read inside the supplier, so the
     * block must already be registered when this runs. build(null) gives it no data fixer type.
     */
    public static final RegistrySupplier<BlockEntityType<EndRespawnAnchorBlockEntity>> END_RESPAWN_ANCHOR_BLOCK_ENTITY = BLOCK_ENTITIES.register("end_respawn_anchor", () -> BlockEntityType.Builder.of(EndRespawnAnchorBlockEntity::new, ModBlocks.END_RESPAWN_ANCHOR.get()).build(null));
}

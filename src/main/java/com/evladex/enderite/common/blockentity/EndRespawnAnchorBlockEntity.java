package com.evladex.enderite.common.blockentity;

import com.evladex.enderite.core.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the End respawn anchor; its renderer draws the end portal effect on the top face.
 */
public class EndRespawnAnchorBlockEntity extends TheEndPortalBlockEntity {
    /**
     * Uses the mod's own type, which ModBlockEntities ties to the End respawn anchor block only.
     */
    public EndRespawnAnchorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get(), pos, state);
    }
}

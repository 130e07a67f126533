package com.evladex.enderite.common.block;

import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.evladex.enderite.core.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

/**
 * The respawn anchor of the End: charged with items of the fuel tag, it sets the respawn point in
 * the End only.
 */
public class EndRespawnAnchorBlock extends RespawnAnchorBlock implements EntityBlock {

    public EndRespawnAnchorBlock(Properties properties) {
        super(properties);
    }

    /**
     * The block entity exists only so the portal effect can be rendered. It keeps no charge or
     * state of its own.
     */
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new EndRespawnAnchorBlockEntity(pos, state);
    }

    /**
     * A fuel item adds one charge below the maximum of 4 and is used up, except in creative.
     */
    @Override
    protected @NotNull ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // 4 is the top of the vanilla CHARGE range. A full anchor falls through to the default
        // interaction, and the item is kept.
        if (stack.is(ModItemTags.END_RESPAWN_ANCHOR_RESPAWN_FUEL) && state.getValue(CHARGE) < 4) {
            // The inherited vanilla helper raises CHARGE by one and plays the charge sound.
            charge(player, level, pos, state);
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * Charged and in the End, it sets the player's respawn point to this block; otherwise nothing
     * happens.
     */
    @Override
    protected @NotNull InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // This override never calls super, so unlike the vanilla anchor it never explodes. Outside
        // the End, or when empty, it just passes.
        if (state.getValue(CHARGE) == 0 || !level.dimension().equals(Level.END)) {
            return InteractionResult.PASS;
        }
        // The respawn point is set only on the server, where the player is always a ServerPlayer.
        // The arguments are angle 0, not forced, and the set-spawn message is sent.
        if (!level.isClientSide()) {
            ((ServerPlayer) player).setRespawnPosition(level.dimension(), pos, 0.0F, false, true);
            // A null player means everyone nearby hears the sound, the user included.
            level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}

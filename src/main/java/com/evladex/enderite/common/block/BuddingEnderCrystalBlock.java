package com.evladex.enderite.common.block;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Grows ender crystal buds on its faces, as budding amethyst grows amethyst buds.
 */
public class BuddingEnderCrystalBlock extends AmethystBlock {
    /**
     * Cached once, because values() returns a new array on every call.
     */
    private static final Direction[] DIRECTIONS = Direction.values();

    public BuddingEnderCrystalBlock(Properties properties) {
        super(properties);
    }

    /**
     * Grows with a chance of one in EnderCrystalGrowSpeed, every tick at 0. On a random face, air
     * becomes a small bud facing away, and a bud facing away grows one stage, keeping its facing and
     * waterlogging.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int growSpeed = CommonConfig.EnderCrystalGrowSpeed.getValue();
        // A growSpeed of 0 or less skips the roll, so every random tick grows. The > 0 test also
        // keeps nextInt from getting a bound it rejects.
        if (growSpeed > 0 && random.nextInt(growSpeed) != 0) {
            return;
        }

        // Any of the six faces, up and down included, is equally likely.
        Direction direction = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
        BlockPos budPos = pos.relative(direction);
        BlockState budState = level.getBlockState(budPos);
        // Only a bud that points straight out from this face may grow, so a bud set at another
        // angle is left as it is.
        boolean facingAway = budState.hasProperty(AmethystClusterBlock.FACING) && budState.getValue(AmethystClusterBlock.FACING) == direction;
        Block grown = null;

        if (budState.isAir()) {
            grown = ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get();
        } else if (facingAway && budState.is(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get())) {
            grown = ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get();
        } else if (facingAway && budState.is(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())) {
            grown = ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get();
        } else if (facingAway && budState.is(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())) {
            grown = ModBlocks.ENDER_CRYSTAL_CLUSTER.get();
        }

        if (grown != null) {
            // Air has no WATERLOGGED property, so a new small bud always starts dry. Water is not
            // air, so nothing grows into it.
            boolean waterlogged = budState.hasProperty(AmethystClusterBlock.WATERLOGGED) && budState.getValue(AmethystClusterBlock.WATERLOGGED);
            level.setBlockAndUpdate(budPos, grown.defaultBlockState().setValue(AmethystClusterBlock.FACING, direction).setValue(AmethystClusterBlock.WATERLOGGED, waterlogged));
        }
    }
}

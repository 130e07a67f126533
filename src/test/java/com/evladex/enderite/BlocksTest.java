/*
 * Checks the mod's blocks in an End server level at one fixed position: the ore under the
 * cracked-ore config, the charging, fuel rules and respawn setting of the End respawn anchor, the
 * anchor's renderer, and the growth of ender crystal buds. Tests place a state with setBlock, call
 * block-state methods such as useItemOn, useWithoutItem and randomTick directly, then read the
 * level back. A RandomSource stub with fixed results makes random ticks deterministic.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.configapi.config.Config;
import com.evladex.enderite.common.block.EnderiteOre;
import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestHost.class)
class BlocksTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit creates a new test instance for each method by default, so this field is fetched again
     * for every test.
     */
    private final ServerLevel end = TestHost.level(Level.END);

    @Test
    void enderiteOreCracksOnlyWithConfig() {
        Block ore = ModBlocks.ENDERITE_ORE.get();
        end.setBlock(POS, ore.defaultBlockState(), 3);
        // The default ore has destroy speed 35, has a loot table, and stays in place when
        // exploded.
        assertEquals(35, ore.defaultBlockState().getDestroySpeed(end, POS));
        assertNotEquals(BuiltInLootTables.EMPTY, ore.getLootTable());
        ore.wasExploded(end, POS, new Explosion());
        assertSame(ore, end.getBlockState(POS).getBlock());
        // A new EnderiteOre is built after the flag is set, and the test expects it to be
        // unbreakable (-1), to have no loot, and to turn into the cracked ore when exploded. The
        // registered ore checked above was built before the flag changed.
        TestHost.setConfig(Config.ConfigType.COMMON, "CrackedEnderiteOre", true);
        Block cracked = new EnderiteOre();
        assertEquals(-1, cracked.defaultBlockState().getDestroySpeed(end, POS));
        assertEquals(BuiltInLootTables.EMPTY, cracked.getLootTable());
        cracked.wasExploded(end, POS, new Explosion());
        assertSame(ModBlocks.CRACKED_ENDERITE_ORE.get(), end.getBlockState(POS).getBlock());
    }

    /**
     * Uses the stack on the top face of the block at POS with the main hand.
     */
    private ItemInteractionResult use(Level level, Player player, ItemStack stack) {
        return level.getBlockState(POS).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit());
    }

    private static BlockHitResult hit() {
        return new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false);
    }

    private static int charge(Level level) {
        return level.getBlockState(POS).getValue(RespawnAnchorBlock.CHARGE);
    }

    @Test
    void endRespawnAnchorChargesWithFuel() {
        Player player = new Player(end);
        end.setBlock(POS, ModBlocks.END_RESPAWN_ANCHOR.get().defaultBlockState(), 3);
        ItemStack pearls = new ItemStack(Items.ENDER_PEARL, 8);
        // Index i holds the expected light at charge i, so charges 0 to 4 give 0, 3, 7, 11 and 15.
        int[] light = {0, 3, 7, 11, 15};
        for (int i = 1; i <= 4; i++) {
            assertEquals(light[i - 1], end.getBlockState(POS).getLightEmission());
            // Each pearl use is expected to consume one pearl and raise the charge by exactly one.
            assertEquals(ItemInteractionResult.CONSUME, use(end, player, pearls));
            assertEquals(i, charge(end));
        }
        assertEquals(15, end.getBlockState(POS).getLightEmission());
        // At the maximum charge of 4, a fifth use passes and consumes nothing: 8 pearls minus 4
        // used leaves 4.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(end, player, pearls));
        assertEquals(4, pearls.getCount());
    }

    @Test
    void anchorFuelRulesAndRespawn() {
        // A ServerPlayer is used because the respawn position and dimension are read from it.
        ServerPlayer player = new ServerPlayer(end);
        BlockState empty = ModBlocks.END_RESPAWN_ANCHOR.get().defaultBlockState();
        end.setBlock(POS, empty, 3);
        // A non-fuel item passes, and using an empty anchor bare-handed does nothing, so no
        // respawn point is set.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(end, player, new ItemStack(Items.DIAMOND)));
        assertEquals(InteractionResult.PASS, empty.useWithoutItem(end, player, hit()));
        assertNull(player.getRespawnPosition());
        // With instabuild on, the pearl is not consumed but still charges the anchor.
        player.getAbilities().instabuild = true;
        ItemStack pearl = new ItemStack(Items.ENDER_PEARL);
        use(end, player, pearl);
        assertEquals(1, pearl.getCount());
        assertEquals(1, charge(end));
        BlockState charged = end.getBlockState(POS);
        ServerLevel overworld = TestHost.level(Level.OVERWORLD);
        // The same charged state passes when used with the overworld level and then sets an End
        // respawn at POS when used with the End level, so setting the respawn depends on the level
        // passed in.
        assertEquals(InteractionResult.PASS, charged.useWithoutItem(overworld, player, hit()));
        assertNull(player.getRespawnPosition());
        assertEquals(InteractionResult.CONSUME, charged.useWithoutItem(end, player, hit()));
        assertEquals(Level.END, player.getRespawnDimension());
        assertEquals(POS, player.getRespawnPosition());
    }

    @Test
    void anchorRendererDrawsTopOnlyWhileCharged() {
        // Renders the anchor at charge 0 and then 2, with a buffer source whose consumer records
        // every y coordinate passed to it. Across both renders the test expects exactly four
        // vertices, all at y 1, which matches the test's name: only the charged state draws the
        // top.
        BlockEntityRendererProvider<? super EndRespawnAnchorBlockEntity> provider = BlockEntityRendererRegistry.getProvider(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get());
        var renderer = provider.create(new BlockEntityRendererProvider.Context());
        List<Float> ys = new ArrayList<>();
        BlockState state = ModBlocks.END_RESPAWN_ANCHOR.get().defaultBlockState();
        EndRespawnAnchorBlockEntity entity = new EndRespawnAnchorBlockEntity(POS, state);
        for (int charge : new int[]{0, 2}) {
            entity.setBlockState(state.setValue(RespawnAnchorBlock.CHARGE, charge));
            renderer.render(entity, 0, new PoseStack(), type -> (pose, x, y, z) -> {
                ys.add(y);
                return null;
            }, 0, 0);
        }
        assertEquals(List.of(1F, 1F, 1F, 1F), ys);
    }

    /**
     * Stub randomness: nextInt returns the given value whatever the bound, and nextFloat and
     * nextDouble return 0, so growth always takes the same branch.
     */
    private static RandomSource fixed(int value) {
        return new RandomSource() {
            public int nextInt(int bound) {
                return value;
            }

            public float nextFloat() {
                return 0;
            }

            public double nextDouble() {
                return 0;
            }
        };
    }

    /**
     * Builds the expected bud state; states compare by value, so facing and waterlogging must both
     * match.
     */
    private static BlockState bud(Block block, Direction facing, boolean water) {
        return block.defaultBlockState().setValue(AmethystClusterBlock.FACING, facing).setValue(AmethystClusterBlock.WATERLOGGED, water);
    }

    @Test
    void buddingCrystalGrowsBudsIntoCluster() {
        // Grow speed 0 lets this tick grow, and with fixed(1) the new small bud appears above the
        // budding block, facing up.
        TestHost.setConfig(Config.ConfigType.COMMON, "EnderCrystalGrowSpeed", 0);
        BlockState budding = ModBlocks.BUDDING_ENDER_CRYSTAL.get().defaultBlockState();
        budding.randomTick(end, POS, fixed(1));
        assertEquals(bud(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get(), Direction.UP, false), end.getBlockState(POS.above()));
        // A waterlogged small bud goes up one stage per tick, through medium and large to a
        // cluster, and stays waterlogged.
        end.setBlock(POS.above(), bud(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get(), Direction.UP, true), 3);
        for (Block next : new Block[]{ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get(), ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get(), ModBlocks.ENDER_CRYSTAL_CLUSTER.get()}) {
            budding.randomTick(end, POS, fixed(1));
            assertEquals(bud(next, Direction.UP, true), end.getBlockState(POS.above()));
        }
        // A bud above that faces down is not pointing away from the budding block, so it is left
        // unchanged.
        BlockState sideways = bud(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get(), Direction.DOWN, false);
        end.setBlock(POS.above(), sideways, 3);
        budding.randomTick(end, POS, fixed(1));
        assertEquals(sideways, end.getBlockState(POS.above()));
    }

    @Test
    void growSpeedSkipsTicks() {
        // The grow speed is not set here. With nextInt returning 1 nothing grows, while 0 grows a
        // bud below facing down; fixed(1) gave UP in the other test, consistent with nextInt also
        // picking the direction.
        BlockState budding = ModBlocks.BUDDING_ENDER_CRYSTAL.get().defaultBlockState();
        budding.randomTick(end, POS, fixed(1));
        assertTrue(end.getBlockState(POS.above()).isAir());
        budding.randomTick(end, POS, fixed(0));
        assertEquals(bud(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get(), Direction.DOWN, false), end.getBlockState(POS.below()));
    }
}

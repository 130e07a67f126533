// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod names, registered under minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air", BlockBehaviour.Properties.of().noOcclusion().noLootTable());
    public static final Block END_STONE = register("end_stone", BlockBehaviour.Properties.of().strength(3.0F, 9.0F).requiresCorrectToolForDrops());
    public static final Block END_STONE_BRICKS = register("end_stone_bricks", BlockBehaviour.Properties.of().strength(3.0F, 9.0F).requiresCorrectToolForDrops());
    public static final Block END_STONE_BRICK_SLAB = register("end_stone_brick_slab", BlockBehaviour.Properties.ofFullCopy(END_STONE_BRICKS));
    public static final Block END_STONE_BRICK_STAIRS = register("end_stone_brick_stairs", BlockBehaviour.Properties.ofFullCopy(END_STONE_BRICKS));
    public static final Block END_STONE_BRICK_WALL = register("end_stone_brick_wall", BlockBehaviour.Properties.ofFullCopy(END_STONE_BRICKS));

    /**
     * Registers plain Blocks, so the slab, stairs and wall lack the shapes and states of
     * Minecraft's SlabBlock, StairBlock and WallBlock.
     */
    private static Block register(String name, BlockBehaviour.Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, name, new Block(properties));
    }
}

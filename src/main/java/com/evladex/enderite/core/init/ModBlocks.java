/*
 * Declares every block in the enderite namespace and pairs each block with a same-named BlockItem.
 * Each field passes a name, a block factory and item properties to registerBlockItem. That helper
 * queues the block on BLOCKS and an item on ModItems.ITEMS. The static fields queue their entries
 * when the class is loaded. The bud blocks copy the cluster's properties, so their factories
 * depend on the cluster already being registered.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.block.BuddingEnderCrystalBlock;
import com.evladex.enderite.common.block.CrackedEnderiteOre;
import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.common.block.EnderiteOre;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class ModBlocks {
    /**
     * All block ids are created under the "enderite" namespace. The block's matching item gets the
     * same path through ModItems.ITEMS.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("enderite", Registries.BLOCK);

    /**
     * Only the ore has its own class with a no-argument constructor. The other entries build their
     * BlockBehaviour.Properties inline.
     */
    public static final RegistrySupplier<Block> ENDERITE_ORE = registerBlockItem("enderite_ore", EnderiteOre::new, new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant());
    public static final RegistrySupplier<Block> CRACKED_ENDERITE_ORE = registerBlockItem("cracked_enderite_ore", () -> new CrackedEnderiteOre(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).sound(SoundType.ANCIENT_DEBRIS).strength(35f, 1200f).requiresCorrectToolForDrops()), new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant());
    public static final RegistrySupplier<Block> RAW_ENDERITE_BLOCK = registerBlockItem("raw_enderite_block", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).strength(40f, 1200f).requiresCorrectToolForDrops()), new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant());
    public static final RegistrySupplier<Block> ENDERITE_BLOCK = registerBlockItem("enderite_block", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).sound(SoundType.NETHERITE_BLOCK).strength(55f, 1200f).requiresCorrectToolForDrops()), new Item.Properties().rarity(Rarity.EPIC).fireResistant());

    /**
     * The light level is computed for each state from the anchor's charge through
     * getScaledChargeLevel, with 15 as the top of the range. This lets the glow follow the same
     * CHARGE property the renderer checks.
     */
    public static final RegistrySupplier<Block> END_RESPAWN_ANCHOR = registerBlockItem("end_respawn_anchor", () -> new EndRespawnAnchorBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).sound(SoundType.NETHERITE_BLOCK).strength(60f, 1200f).requiresCorrectToolForDrops().lightLevel(state -> EndRespawnAnchorBlock.getScaledChargeLevel(state, 15))), new Item.Properties().rarity(Rarity.EPIC).fireResistant());

    /**
     * Starts from a full copy of vanilla end stone's properties and then overrides only strength
     * and the tool requirement. Map colour, sound and other settings still come from end stone.
     */
    public static final RegistrySupplier<Block> HARDENED_END_STONE = registerBlockItem("hardened_end_stone", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE).strength(10f, 30f).requiresCorrectToolForDrops()), new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final RegistrySupplier<Block> ENDER_CRYSTAL_BLOCK = registerBlockItem("ender_crystal_block", () -> new AmethystBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).sound(SoundType.AMETHYST).strength(20f, 12f).requiresCorrectToolForDrops()), new Item.Properties().rarity(Rarity.UNCOMMON));
    /**
     * This is the only block here with noLootTable. It also gets random ticks and is destroyed,
     * not moved, when a piston pushes it.
     */
    public static final RegistrySupplier<Block> BUDDING_ENDER_CRYSTAL = registerBlockItem("budding_ender_crystal", () -> new BuddingEnderCrystalBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).sound(SoundType.AMETHYST).randomTicks().strength(25f, 15f).noLootTable().pushReaction(PushReaction.DESTROY)), new Item.Properties().rarity(Rarity.UNCOMMON));
    /**
     * The two numbers are the height and side inset that AmethystClusterBlock uses to size its
     * shape. The cluster is the largest at 7, and the buds below use 5, 4 and 3. The fixed light
     * level of 6 likewise drops to 4, 2 and 1 for the buds.
     */
    public static final RegistrySupplier<Block> ENDER_CRYSTAL_CLUSTER = registerBlockItem("ender_crystal_cluster", () -> new AmethystClusterBlock(7, 3, BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).sound(SoundType.AMETHYST_CLUSTER).strength(15f, 12f).noOcclusion().forceSolidOn().randomTicks().requiresCorrectToolForDrops().lightLevel((state) -> 6).pushReaction(PushReaction.DESTROY)), new Item.Properties().rarity(Rarity.UNCOMMON));
    /**
     * Copies the cluster's properties, so the cluster must be registered first; the supplier runs
     * at registration time and calls ENDER_CRYSTAL_CLUSTER.get(), which would fail if that
     * field came later in this class.
     */
    public static final RegistrySupplier<Block> LARGE_ENDER_CRYSTAL_BUD = registerBlockItem("large_ender_crystal_bud", () -> new AmethystClusterBlock(5, 3, BlockBehaviour.Properties.ofFullCopy(ModBlocks.ENDER_CRYSTAL_CLUSTER.get()).requiresCorrectToolForDrops().sound(SoundType.LARGE_AMETHYST_BUD).lightLevel((state) -> 4)), new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final RegistrySupplier<Block> MEDIUM_ENDER_CRYSTAL_BUD = registerBlockItem("medium_ender_crystal_bud", () -> new AmethystClusterBlock(4, 3, BlockBehaviour.Properties.ofFullCopy(ModBlocks.ENDER_CRYSTAL_CLUSTER.get()).requiresCorrectToolForDrops().sound(SoundType.MEDIUM_AMETHYST_BUD).lightLevel((state) -> 2)), new Item.Properties().rarity(Rarity.UNCOMMON));
    /**
     * The small bud is the only one whose second shape value is 4 rather than 3.
     */
    public static final RegistrySupplier<Block> SMALL_ENDER_CRYSTAL_BUD = registerBlockItem("small_ender_crystal_bud", () -> new AmethystClusterBlock(3, 4, BlockBehaviour.Properties.ofFullCopy(ModBlocks.ENDER_CRYSTAL_CLUSTER.get()).requiresCorrectToolForDrops().sound(SoundType.SMALL_AMETHYST_BUD).lightLevel((state) -> 1)), new Item.Properties().rarity(Rarity.UNCOMMON));

    /**
     * The item factory calls toReturn.get() lazily, when the item is created, not when this method
     * runs. This requires the block to be registered before ModItems.ITEMS builds its entries. The
     * returned supplier is typed to the block's own class.
     */
    private static <T extends Block> RegistrySupplier<T> registerBlockItem(String name, Supplier<T> blockSupplier, Item.Properties itemProperties) {
        RegistrySupplier<T> toReturn = BLOCKS.register(name, blockSupplier);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), itemProperties));
        return toReturn;
    }
}

/*
 * Generates blockstate, block model and item model files for the mod's blocks.
 * registerStatesAndModels sends each block to one of four helpers by its shape: a plain cube, a
 * column with separate side and top textures, a respawn anchor with one model per charge level, or
 * a directional crystal cross. Each helper resolves its block through the RegistrySupplier, so
 * generation needs those suppliers already filled. Model and texture names come from the
 * supplier's id path.
 */
package com.evladex.enderite.neoforge.providers.assets;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.core.init.ModBlocks;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    /**
     * The mod id passed to super sets the namespace that modLoc uses for every path built below.
     */
    public ModBlockStateProvider(PackOutput gen, ExistingFileHelper exFileHelper) {
        super(gen, "enderite", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.ENDER_CRYSTAL_BLOCK);
        blockWithItem(ModBlocks.BUDDING_ENDER_CRYSTAL);
        blockWithItem(ModBlocks.ENDERITE_BLOCK);
        blockWithItem(ModBlocks.HARDENED_END_STONE);
        blockWithItem(ModBlocks.RAW_ENDERITE_BLOCK);
        respawnAnchorBlockWithItem(ModBlocks.END_RESPAWN_ANCHOR);
        cubeColumnBlockWithItem(ModBlocks.ENDERITE_ORE);
        crystalBlockWithItem(ModBlocks.ENDER_CRYSTAL_CLUSTER);
        crystalBlockWithItem(ModBlocks.LARGE_ENDER_CRYSTAL_BUD);
        crystalBlockWithItem(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD);
        crystalBlockWithItem(ModBlocks.SMALL_ENDER_CRYSTAL_BUD);
    }

    /**
     * cubeAll puts the single texture block/<path> on all six faces, and simpleBlockWithItem also
     * makes the item model inherit that block model.
     */
    public void blockWithItem(RegistrySupplier<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    /**
     * For a block with path enderite_ore, this names the model enderite_ore and expects the
     * textures block/enderite_ore_side and block/enderite_ore_top. The side texture covers the
     * four sides and the top texture covers both ends.
     */
    public void cubeColumnBlockWithItem(RegistrySupplier<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), models().cubeColumn(blockRegistryObject.getId().getPath(), modLoc("block/" +
                        blockRegistryObject.getId().getPath() + "_side"),
                modLoc("block/" + blockRegistryObject.getId().getPath() + "_top")));
    }

    /**
     * Builds five models, <path>_0 through <path>_4, one for each charge level. Only level 0 uses
     * the _top_off texture and the default render type. Levels 1 to 4 use _top, their own _sideN
     * texture and cutout rendering. All five levels share the _bottom texture.
     */
    public void respawnAnchorBlockWithItem(RegistrySupplier<Block> blockRegistryObject) {
        models().cubeBottomTop(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath() + "_0",
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_side0"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_bottom"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_top_off"));

        models().cubeBottomTop(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath() + "_1",
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_side1"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_bottom"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_top")).renderType("cutout");

        models().cubeBottomTop(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath() + "_2",
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_side2"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_bottom"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_top")).renderType("cutout");

        models().cubeBottomTop(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath() + "_3",
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_side3"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_bottom"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_top")).renderType("cutout");

        models().cubeBottomTop(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath() + "_4",
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_side4"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_bottom"),
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath() + "_top")).renderType("cutout");

        // The models above must be built before the lookups below, because getExistingFile only
        // accepts models that are already generated or present on disk.
        // Each charge value picks its numbered model, e.g. 3 charges uses <path>_3.
        getVariantBuilder(blockRegistryObject.get()).forAllStates(state -> {
            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc(blockRegistryObject.getId().getPath() + "_"
                            + state.getValue(BlockStateProperties.RESPAWN_ANCHOR_CHARGES))))
                    .build();
        });

        // The item model is named after the block's registry path and uses the uncharged
        // block/<path>_0 model as its parent.
        itemModels().getBuilder(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath())
                .parent(models().getExistingFile(modLoc("block/" + blockRegistryObject.getId().getPath() + "_0")));
    }

    /**
     * Crystal blocks can face any of the six directions, and the blockstate rotates one shared
     * model to match. The waterlogged property is excluded, so wet and dry states with the same
     * facing map to the same variant.
     */
    public void crystalBlockWithItem(RegistrySupplier<Block> blockRegistryObject) {
        getVariantBuilder(blockRegistryObject.get())
                .forAllStatesExcept(state -> {
                    // Worked rotations: DOWN flips 180 on X, and UP keeps 0 on both axes. A
                    // horizontal facing tilts 90 on X and turns on Y by its yaw plus 180, so NORTH
                    // (yaw 180) gives (180+180)%360 = 0 and EAST (yaw 270) gives 90.
                    Direction dir = state.getValue(BlockStateProperties.FACING);
                    return ConfiguredModel.builder()
                            .modelFile(models().withExistingParent(blockRegistryObject.getId().getPath(),
                                    modLoc(blockRegistryObject.getId().getPath())))
                            .rotationX(dir == Direction.DOWN ? 180 : dir.getAxis().isHorizontal() ? 90 : 0)
                            .rotationY(dir.getAxis().isVertical() ? 0 : ((int)dir.toYRot() + 180) % 360)
                            .build();
                }, BlockStateProperties.WATERLOGGED);

        // The cross model uses block/<path> as its texture with cutout rendering. It is written
        // under the same name that the variants above point to.
        models().cross(blockRegistryObject.getId().getPath(), modLoc("block/" + blockRegistryObject.getId().getPath())).renderType("cutout");

        // The item shows as a flat generated sprite, with the block texture as layer0, rather than
        // as the 3D cross model.
        itemModels().withExistingParent(blockRegistryObject.getId().getPath(),
                SimpleResourceLocation.location("item/generated")).texture("layer0",
                SimpleResourceLocation.location(blockRegistryObject.getId().getNamespace(), "block/" + blockRegistryObject.getId().getPath()));
    }

}

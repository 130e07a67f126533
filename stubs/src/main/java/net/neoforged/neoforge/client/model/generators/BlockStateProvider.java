// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.BlockStateProvider: writes blockstates and block and item models under assets/<ns>/.
package net.neoforged.neoforge.client.model.generators;

import com.google.common.collect.Maps;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<ResourceLocation, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        blockModels = new BlockModelProvider(output, modid, exFileHelper);
        itemModels = new ItemModelProvider(output, modid, exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() throws IOException {
        // Nothing is cleared first, unlike NeoForge, which empties the models and registered
        // states before each run, so a second run here adds to the first.
        registerStatesAndModels();
        blockModels.save();
        itemModels.save();
        DataProvider.saveAll(output, "assets", "blockstates", Maps.transformValues(registeredBlocks, VariantBlockStateBuilder::toJson));
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(BuiltInRegistries.BLOCK.getKey(block), id -> new VariantBlockStateBuilder(block));
    }

    public ModelFile cubeAll(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return models().cubeAll(id.getPath(), id.withPrefix("block/"));
    }

    /** Every state uses the model (one "" variant), and the block's item model gets it as parent. */
    public void simpleBlockWithItem(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStatesExcept(state -> ConfiguredModel.builder().modelFile(model).build(),
                block.getStateDefinition().getProperties().toArray(Property<?>[]::new));
        itemModels().getBuilder(BuiltInRegistries.BLOCK.getKey(block).getPath()).parent(model);
    }
}

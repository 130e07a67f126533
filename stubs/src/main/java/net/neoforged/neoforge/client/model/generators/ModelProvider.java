// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ModelProvider: the models of one folder, written to assets/<ns>/models/.
package net.neoforged.neoforge.client.model.generators;

import com.google.common.collect.Maps;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModelProvider<T extends ModelBuilder<T>> {
    private final PackOutput output;
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;
    private final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    public ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    /** A path without '/' gets this provider's folder prefixed. */
    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.getPath().contains("/") ? location : ResourceLocation.fromNamespaceAndPath(location.getNamespace(), folder + "/" + location.getPath());
    }

    public T getBuilder(String path) {
        ResourceLocation location = extendWithFolder(path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path));
        existingFileHelper.trackGenerated(location, "models");
        return generatedModels.computeIfAbsent(location, factory);
    }

    public ModelFile getExistingFile(ResourceLocation path) {
        ResourceLocation location = extendWithFolder(path);
        // Here any model in the minecraft namespace counts as existing, while NeoForge's
        // ExistingFileHelper looks the file up in the known resource packs.
        if (!existingFileHelper.exists(location, "models")) {
            throw new IllegalStateException("Model at " + location + " does not exist");
        }
        return new ModelFile(location);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, ResourceLocation.withDefaultNamespace("block/cube_all")).texture("all", texture);
    }

    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, ResourceLocation.withDefaultNamespace("block/cube_column")).texture("side", side).texture("end", end);
    }

    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, ResourceLocation.withDefaultNamespace("block/cube_bottom_top")).texture("side", side).texture("bottom", bottom)
                .texture("top", top);
    }

    public T cross(String name, ResourceLocation cross) {
        return withExistingParent(name, ResourceLocation.withDefaultNamespace("block/cross")).texture("cross", cross);
    }

    void save() throws IOException {
        DataProvider.saveAll(output, "assets", "models", Maps.transformValues(generatedModels, ModelBuilder::toJson));
    }
}

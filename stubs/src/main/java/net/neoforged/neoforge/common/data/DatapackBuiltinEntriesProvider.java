// Stand-in for NeoForge's net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider: writes the built datapack entries of the given namespaces.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Set<ResourceKey<? extends Registry<?>>> keys;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder,
            Set<String> modIds) {
        this.output = output;
        this.registries = registries.<HolderLookup.Provider>thenApply(base -> datapackEntriesBuilder.build((RegistryAccess) base));
        this.keys = datapackEntriesBuilder.getEntryKeys();
        this.modIds = modIds;
    }

    /** The base registries plus the built ones. */
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registries;
    }

    @Override
    public void run() throws IOException {
        RegistryAccess access = (RegistryAccess) registries.join();
        for (ResourceKey<? extends Registry<?>> key : keys) {
            Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
            access.registryOrThrow(key).holders().filter(holder -> modIds.contains(holder.key().location().getNamespace()))
                    .forEach(holder -> entries.put(holder.key().location(), holder.value()));
            DataProvider.saveAll(output, "data", Registries.elementsDirPath(key), entries);
        }
    }

    @Override
    public String getName() {
        return "Registries";
    }
}

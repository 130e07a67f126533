// Stand-in for NeoForge's net.neoforged.neoforge.common.data.AdvancementProvider: writes each advancement to data/<ns>/advancement/<path>.json.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class AdvancementProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper,
            List<AdvancementGenerator> generators) {
        this.output = output;
        this.registries = registries;
        this.existingFileHelper = existingFileHelper;
        this.generators = generators;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
        for (AdvancementGenerator generator : generators) {
            // A repeated id silently replaces the earlier advancement here, whereas the game's
            // AdvancementProvider throws on a duplicate.
            generator.generate(registries.join(), holder -> advancements.put(holder.id(), holder.value()), existingFileHelper);
        }
        DataProvider.saveAll(output, "data", "advancement", advancements);
    }

    @Override
    public String getName() {
        return "Advancements";
    }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper);
    }
}

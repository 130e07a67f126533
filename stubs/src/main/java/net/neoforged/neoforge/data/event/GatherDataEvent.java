// Stand-in for NeoForge's net.neoforged.neoforge.data.event.GatherDataEvent: carries the generator, the host's registries and the file helper.
package net.neoforged.neoforge.data.event;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.registries.VanillaRegistries;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider = CompletableFuture.completedFuture(VanillaRegistries.createLookup());
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();

    public GatherDataEvent(Path outputFolder) {
        generator = new DataGenerator(new PackOutput(outputFolder));
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return lookupProvider;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    /**
     * Both include checks always return true here, whereas NeoForge's report whether the data run
     * asked for client or server output.
     */
    public boolean includeClient() {
        return true;
    }

    public boolean includeServer() {
        return true;
    }
}

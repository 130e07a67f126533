// Stand-in for Minecraft's net.minecraft.data.tags.TagsProvider (with NeoForge's constructor): writes each tag to data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
    protected final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored here, while NeoForge uses the helper to check tag
     * references.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), location -> new TagAppender<>());
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    @Override
    public void run() throws IOException {
        // The real provider fails when a tag names an element or tag it cannot resolve, while this
        // stub writes every value as given.
        addTags(lookupProvider.join());
        contents.complete(tag -> builders.containsKey(tag.location()));
        DataProvider.saveAll(output, "data", Registries.tagsDirPath(registryKey), builders);
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location();
    }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    /** Written as the tag file: {"replace": ..., "values": [ids, "#tag" references]}. */
    public static class TagAppender<T> {
        private boolean replace;
        private final List<String> values = new ArrayList<>();

        protected TagAppender() {
        }

        @SafeVarargs
        public final TagAppender<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                values.add(key.location().toString());
            }
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }

        public TagAppender<T> replace(boolean value) {
            replace = value;
            return this;
        }
    }
}

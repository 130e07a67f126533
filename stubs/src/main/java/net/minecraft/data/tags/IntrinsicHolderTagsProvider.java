// Stand-in for Minecraft's net.minecraft.data.tags.IntrinsicHolderTagsProvider: tags whose appenders also take values, keyed through the extractor.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            Function<T, ResourceKey<T>> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    @Override
    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        return (IntrinsicTagAppender<T>) builders.computeIfAbsent(tag.location(), location -> new IntrinsicTagAppender<>(keyExtractor));
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final transient Function<T, ResourceKey<T>> keyExtractor;

        IntrinsicTagAppender(Function<T, ResourceKey<T>> keyExtractor) {
            this.keyExtractor = keyExtractor;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) {
                add(keyExtractor.apply(value));
            }
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
            super.addTag(tag);
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> replace(boolean value) {
            super.replace(value);
            return this;
        }
    }
}

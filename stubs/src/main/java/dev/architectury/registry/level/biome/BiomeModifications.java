// Replacement for Architectury API's dev.architectury.registry.level.biome.BiomeModifications: keeps biome modifiers for the host to apply.
package dev.architectury.registry.level.biome;

import dev.architectury.hooks.level.biome.BiomeProperties;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public final class BiomeModifications {
    private static final List<BiConsumer<BiomeContext, BiomeProperties.Mutable>> MODIFIERS = new ArrayList<>();

    public static void addProperties(BiConsumer<BiomeContext, BiomeProperties.Mutable> modifier) {
        MODIFIERS.add(modifier);
    }

    /** The host's side: applies every modifier to one biome. */
    public static void apply(BiomeContext context, BiomeProperties.Mutable mutable) {
        MODIFIERS.forEach(modifier -> modifier.accept(context, mutable));
    }

    public interface BiomeContext {
        Optional<ResourceLocation> getKey();

        boolean hasTag(TagKey<Biome> tag);
    }
}

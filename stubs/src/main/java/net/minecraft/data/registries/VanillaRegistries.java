// Stand-in for Minecraft's net.minecraft.data.registries.VanillaRegistries: the host's registries for data generation and tests.
package net.minecraft.data.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public final class VanillaRegistries {
    /** Every built-in registry, the End biomes (bound to IS_END) and plains, and an empty damage type registry. */
    public static RegistryAccess.Frozen createLookup() {
        MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME);
        // Minecraft registers every biome and damage type; this stub registers only these and
        // plains.
        for (ResourceKey<Biome> key : List.of(Biomes.THE_END, Biomes.END_BARRENS, Biomes.END_HIGHLANDS, Biomes.END_MIDLANDS, Biomes.SMALL_END_ISLANDS)) {
            biomes.register(key, new Biome()).bindTags(List.of(BiomeTags.IS_END));
        }
        biomes.register(Biomes.PLAINS, new Biome());
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(registries::add);
        registries.add(biomes);
        registries.add(new MappedRegistry<>(Registries.DAMAGE_TYPE));
        return new RegistryAccess.ImmutableRegistryAccess(registries);
    }
}

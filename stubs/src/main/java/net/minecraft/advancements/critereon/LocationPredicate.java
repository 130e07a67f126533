// Stand-in for Minecraft's net.minecraft.advancements.critereon.LocationPredicate: biomes and block, plain data.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;

/**
 * Keeps only biomes and block; Minecraft's also checks position, dimension, structures, light and
 * fluid.
 */
public record LocationPredicate(Optional<HolderSet<Biome>> biomes, Optional<BlockPredicate> block) {
    public static class Builder {
        private Optional<HolderSet<Biome>> biomes = Optional.empty();
        private Optional<BlockPredicate> block = Optional.empty();

        public static Builder location() {
            return new Builder();
        }

        public static Builder inBiome(Holder<Biome> biome) {
            Builder builder = new Builder();
            builder.biomes = Optional.of(HolderSet.direct(biome));
            return builder;
        }

        public Builder setBlock(BlockPredicate.Builder block) {
            this.block = Optional.of(block.build());
            return this;
        }

        public LocationPredicate build() {
            return new LocationPredicate(biomes, block);
        }
    }
}

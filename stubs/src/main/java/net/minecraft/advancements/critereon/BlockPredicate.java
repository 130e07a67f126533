// Stand-in for Minecraft's net.minecraft.advancements.critereon.BlockPredicate: blocks and state properties, plain data.
package net.minecraft.advancements.critereon;

import java.util.Arrays;
import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.block.Block;

/**
 * Holds no NBT part and no matching logic, unlike Minecraft's BlockPredicate.
 */
public record BlockPredicate(Optional<HolderSet<Block>> blocks, Optional<StatePropertiesPredicate> properties) {
    public static class Builder {
        private Optional<HolderSet<Block>> blocks = Optional.empty();
        private Optional<StatePropertiesPredicate> properties = Optional.empty();

        public static Builder block() {
            return new Builder();
        }

        public Builder of(Block... blocks) {
            this.blocks = Optional.of(HolderSet.direct(Arrays.stream(blocks).map(Block::builtInRegistryHolder).toList()));
            return this;
        }

        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            this.properties = Optional.of(properties.build());
            return this;
        }

        public BlockPredicate build() {
            return new BlockPredicate(blocks, properties);
        }
    }
}

// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer: an entry with weight and quality.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    public final int weight;
    public final int quality;

    protected LootPoolSingletonContainer(Builder<?> builder) {
        super(List.copyOf(builder.conditions));
        weight = builder.weight;
        quality = builder.quality;
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        /**
         * There is no setWeight here, unlike Minecraft, so every entry's weight stays 1.
         */
        private int weight = 1;
        private int quality;

        public T setQuality(int quality) {
            this.quality = quality;
            return getThis();
        }
    }
}

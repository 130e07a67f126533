// Stand-in for Minecraft's net.minecraft.advancements.critereon.ItemPredicate: plain data with its Builder.
package net.minecraft.advancements.critereon;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(Optional<HolderSet<Item>> items, MinMaxBounds.Ints count, DataComponentPredicate components, Map<?, ?> subPredicates) {
    public static class Builder {
        private Optional<HolderSet<Item>> items = Optional.empty();

        public static Builder item() {
            return new Builder();
        }

        public Builder of(ItemLike... items) {
            this.items = Optional.of(HolderSet.direct(Arrays.stream(items).map(item -> item.asItem().builtInRegistryHolder()).toList()));
            return this;
        }

        public Builder of(TagKey<Item> tag) {
            items = Optional.of(BuiltInRegistries.ITEM.asLookup().getOrThrow(tag));
            return this;
        }

        /**
         * Count, components and sub-predicates are always the match-all defaults, as this Builder
         * cannot set them the way Minecraft's can.
         */
        public ItemPredicate build() {
            return new ItemPredicate(items, MinMaxBounds.Ints.ANY, DataComponentPredicate.EMPTY, Map.of());
        }
    }
}

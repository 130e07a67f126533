// Stand-in for Minecraft's net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger: the item-used-on-block criterion as plain data.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;

public class ItemUsedOnLocationTrigger {
    public record TriggerInstance(LocationPredicate location, ItemPredicate item) {
        public static Criterion<TriggerInstance> itemUsedOnBlock(LocationPredicate.Builder location, ItemPredicate.Builder item) {
            return new Criterion<>("minecraft:item_used_on_block", new TriggerInstance(location.build(), item.build()));
        }
    }
}

// Stand-in for Minecraft's net.minecraft.advancements.critereon.InventoryChangeTrigger: builds its criteria as plain data.
package net.minecraft.advancements.critereon;

import java.util.Arrays;
import java.util.List;
import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public record TriggerInstance(List<ItemPredicate> items) {
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            return hasItems(Arrays.stream(items).map(item -> ItemPredicate.Builder.item().of(item).build()).toArray(ItemPredicate[]::new));
        }

        public static Criterion<TriggerInstance> hasItems(ItemPredicate... items) {
            // The trigger is only its id here; Minecraft's Criterion holds the trigger object.
            return new Criterion<>("minecraft:inventory_changed", new TriggerInstance(List.of(items)));
        }
    }
}

// Stand-in for Minecraft's net.minecraft.advancements.critereon.PlayerTrigger: the "located" criterion as plain data.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;

public class PlayerTrigger {
    public record TriggerInstance(LocationPredicate location) {
        public static Criterion<TriggerInstance> located(LocationPredicate.Builder location) {
            return new Criterion<>("minecraft:location", new TriggerInstance(location.build()));
        }
    }
}

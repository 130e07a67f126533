// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.predicates.LootItemCondition: a loot condition and its builder.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    interface Builder {
        LootItemCondition build();

        default Builder invert() {
            return () -> new InvertedLootItemCondition(build());
        }
    }
}

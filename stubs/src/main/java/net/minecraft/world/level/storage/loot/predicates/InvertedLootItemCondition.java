// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition: passes when its term fails.
package net.minecraft.world.level.storage.loot.predicates;

public record InvertedLootItemCondition(LootItemCondition term) implements LootItemCondition {
}

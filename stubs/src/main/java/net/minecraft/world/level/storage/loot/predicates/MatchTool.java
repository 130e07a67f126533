// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.predicates.MatchTool: passes when the tool matches the predicate.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Optional;
import net.minecraft.advancements.critereon.ItemPredicate;

public record MatchTool(Optional<ItemPredicate> predicate) implements LootItemCondition {
}

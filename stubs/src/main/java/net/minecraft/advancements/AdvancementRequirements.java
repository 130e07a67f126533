// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRequirements: lists of criterion names, each list needing one of its names.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.List;

public record AdvancementRequirements(List<List<String>> requirements) {
    public enum Strategy {
        AND,
        OR;

        public AdvancementRequirements create(Collection<String> names) {
            return new AdvancementRequirements(this == AND ? names.stream().map(List::of).toList() : List.of(List.copyOf(names)));
        }
    }
}

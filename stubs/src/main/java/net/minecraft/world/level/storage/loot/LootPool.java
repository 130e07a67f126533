// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootPool: a plain list of built entries.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

/**
 * This stub keeps only entries, while Minecraft's pool also has rolls, bonus rolls, conditions and
 * functions.
 */
public class LootPool {
    public final List<LootPoolEntryContainer> entries;

    private LootPool(List<LootPoolEntryContainer> entries) {
        this.entries = entries;
    }

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        public final List<LootPoolEntryContainer> entries = new ArrayList<>();

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public LootPool build() {
            return new LootPool(List.copyOf(entries));
        }
    }
}

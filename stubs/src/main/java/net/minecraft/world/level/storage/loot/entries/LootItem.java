// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.entries.LootItem: an entry that drops one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
    public final Item item;

    private LootItem(ItemBuilder builder) {
        super(builder);
        item = builder.item;
    }

    /**
     * Minecraft's builder can also take item functions through apply, and this one cannot.
     */
    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        return new ItemBuilder(item.asItem());
    }

    private static class ItemBuilder extends Builder<ItemBuilder> {
        private final Item item;

        ItemBuilder(Item item) {
            this.item = item;
        }

        @Override
        protected ItemBuilder getThis() {
            return this;
        }

        @Override
        public LootPoolEntryContainer build() {
            return new LootItem(this);
        }
    }
}

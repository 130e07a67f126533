// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: 36 slots of stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    /**
     * Holds 36 main slots only; Minecraft's inventory adds four armor slots and one offhand slot,
     * 41 in all.
     */
    public int getContainerSize() {
        return items.size();
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    public boolean contains(ItemStack stack) {
        return items.stream().anyMatch(item -> !item.isEmpty() && ItemStack.isSameItemSameComponents(item, stack));
    }
}

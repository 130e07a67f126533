// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns: the ticks each item is cooling down for.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public void addCooldown(Item item, int ticks) {
        // Never expires, unlike Minecraft's.
        cooldowns.put(item, ticks);
    }

    /** The host's side: the ticks the item was set to cool down for. */
    public int getCooldownTicks(Item item) {
        return cooldowns.getOrDefault(item, 0);
    }
}

// Stand-in for Minecraft's net.minecraft.client.renderer.item.ClampedItemPropertyFunction: an item model property.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ClampedItemPropertyFunction {
    /**
     * No clamping call() wrapper here, unlike Minecraft.
     */
    float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}

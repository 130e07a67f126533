// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper: reads and writes a stack's enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return getEnchantmentsForCrafting(stack).getLevel(enchantment);
    }

    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
        int level = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (enchantment.value().matchingSlot(slot)) {
                level = Math.max(level, getItemEnchantmentLevel(enchantment, entity.getItemBySlot(slot)));
            }
        }
        return level;
    }

    /**
     * Always reads ENCHANTMENTS; Minecraft reads stored enchantments instead for an enchanted
     * book, here and in setEnchantments.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
    }

    public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) {
        stack.set(DataComponents.ENCHANTMENTS, enchantments);
    }
}

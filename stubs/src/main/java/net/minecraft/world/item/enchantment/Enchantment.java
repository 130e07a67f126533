// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: a description and a definition, built through its builder.
package net.minecraft.world.item.enchantment;

import java.util.List;
import net.minecraft.Util;
import net.minecraft.core.HolderSet;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

public record Enchantment(Component description, EnchantmentDefinition definition) {
    public int getMaxLevel() {
        return definition.maxLevel();
    }

    public boolean matchingSlot(EquipmentSlot slot) {
        return definition.slots().stream().anyMatch(group -> group.test(slot));
    }

    public static Builder enchantment(EnchantmentDefinition definition) {
        return new Builder(definition);
    }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost,
            EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Cost constantCost(int base) {
        return new Cost(base, 0);
    }

    public static Cost dynamicCost(int base, int perLevelAboveFirst) {
        return new Cost(base, perLevelAboveFirst);
    }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost,
            List<EquipmentSlotGroup> slots) {
    }

    public record Cost(int base, int perLevelAboveFirst) {
    }

    public static class Builder {
        private final EnchantmentDefinition definition;

        public Builder(EnchantmentDefinition definition) {
            this.definition = definition;
        }

        /**
         * Builds only description and definition; Minecraft's enchantment also carries an
         * exclusive set and effect components, which this builder cannot add.
         */
        public Enchantment build(ResourceLocation id) {
            return new Enchantment(Component.translatable(Util.makeDescriptionId("enchantment", id)), definition);
        }
    }
}

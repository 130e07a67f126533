// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlotGroup: which slots an enchantment works in.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

public enum EquipmentSlotGroup {
    ANY(EnumSet.allOf(EquipmentSlot.class)), HEAD(EnumSet.of(EquipmentSlot.HEAD));

    private final Set<EquipmentSlot> slots;

    EquipmentSlotGroup(Set<EquipmentSlot> slots) {
        this.slots = slots;
    }

    public boolean test(EquipmentSlot slot) {
        return slots.contains(slot);
    }
}

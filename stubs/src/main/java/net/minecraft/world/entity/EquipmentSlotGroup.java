// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlotGroup: which slots an enchantment works in.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

public enum EquipmentSlotGroup {
    ANY(EnumSet.allOf(EquipmentSlot.class)), MAINHAND(EnumSet.of(EquipmentSlot.MAINHAND)), OFFHAND(EnumSet.of(EquipmentSlot.OFFHAND)),
    HAND(EnumSet.of(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND)), FEET(EnumSet.of(EquipmentSlot.FEET)), LEGS(EnumSet.of(EquipmentSlot.LEGS)),
    CHEST(EnumSet.of(EquipmentSlot.CHEST)), HEAD(EnumSet.of(EquipmentSlot.HEAD)),
    ARMOR(EnumSet.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)), BODY(EnumSet.of(EquipmentSlot.BODY));

    private final Set<EquipmentSlot> slots;

    EquipmentSlotGroup(Set<EquipmentSlot> slots) {
        this.slots = slots;
    }

    public boolean test(EquipmentSlot slot) {
        return slots.contains(slot);
    }
}

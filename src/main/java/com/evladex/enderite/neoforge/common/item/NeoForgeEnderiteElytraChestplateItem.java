package com.evladex.enderite.neoforge.common.item;

import com.evladex.enderite.common.item.armor.EnderiteElytraChestplateItem;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

/**
 * The elytra chestplate with NeoForge's elytra flight hooks.
 */
public class NeoForgeEnderiteElytraChestplateItem extends EnderiteElytraChestplateItem {

    public NeoForgeEnderiteElytraChestplateItem(Holder<ArmorMaterial> material, Type slot, Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // Flight is allowed only while isFlyEnabled holds for this stack.
        return EnderiteElytraChestplateItem.isFlyEnabled(stack);
    }

    /**
     * Wears down as vanilla's elytra does: on the server, every 20th tick of a flight takes one
     * durability from the chest slot.
     */
    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // flightTicks starts at 0, so adding one puts the first wear on tick 19, then 39 and so
        // on, once per 20 ticks.
        if (!entity.level().isClientSide() && (flightTicks + 1) % 20 == 0) {
            stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
        }
        // Returning true keeps the glide going; false would end it.
        return true;
    }
}

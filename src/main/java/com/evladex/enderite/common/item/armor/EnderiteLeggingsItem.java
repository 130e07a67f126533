/*
 * Stops the levitation effect on whoever wears these leggings, and describes that behavior in the
 * tooltip. Each tick, inventoryTick clears levitation from the wearer either in every case (op
 * mode) or only while the wearer sneaks (shift mode), reading both modes from shared config
 * values. The tooltip checks the same two settings in the same order, so it names whichever mode
 * is actually in force.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EnderiteLeggingsItem extends EnderiteArmorItem {

    public EnderiteLeggingsItem(Holder<ArmorMaterial> material, Type slot, Properties properties) {
        super(material, slot, properties);
    }

    /**
     * Runs every tick while the stack is in the holder's inventory, but acts only while it is worn
     * in the legs slot. Op mode takes precedence: when it is on, the shift option is never read.
     */
    @Override
    public void inventoryTick(@NotNull ItemStack stack, Level level, @NotNull Entity entity, int index, boolean selected) {
        // Compares by identity, so the body runs only for the exact stack object in the legs slot;
        // an equal stack held elsewhere in the inventory returns here.
        if (((LivingEntity) entity).getItemBySlot(EquipmentSlot.LEGS) != stack) {
            return;
        }
        if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectOpMode.getValue()) {
            ((LivingEntity) entity).removeEffect(MobEffects.LEVITATION);
        } else if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectIfPressShift.getValue()) {
            if (entity.isShiftKeyDown()) {
                ((LivingEntity) entity).removeEffect(MobEffects.LEVITATION);
            }
        }
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltipList, TooltipFlag flag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // Uses the same priority as inventoryTick, so at most one mode line is added, and none
            // when client tooltips are off.
            if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectOpMode.getValue()) {
                tooltipList.add(Component.translatable("tooltip.enderite.enderite_leggings_op_mode").withStyle(ChatFormatting.BLUE));
            } else if (CommonConfig.EnderiteLeggingsGetNoLevitationEffectIfPressShift.getValue()) {
                tooltipList.add(Component.translatable("tooltip.enderite.enderite_leggings_press_shift").withStyle(ChatFormatting.BLUE));
            }
        }

        // Called last, so any lines the parent adds appear below the mode line.
        super.appendHoverText(stack, context, tooltipList, flag);
    }
}

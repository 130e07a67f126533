/*
 * Makes endermen ignore a player's stare based on the head-slot item: the injected check runs
 * before the enderman's own look test and, when it matches, ends that test early with false.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnderMan.class)
public class EnderManMixin {
    @Inject(at = @At("HEAD"), cancellable = true, method = "isLookingAtMe(Lnet/minecraft/world/entity/player/Player;)Z")
    private void isLookingAtMe(Player player, CallbackInfoReturnable<Boolean> info) {
        ItemStack stack = player.getItemBySlot(EquipmentSlot.HEAD);
        // Grouping matters: the plain enderite helmet needs the config flag to be on, while the
        // gilded helmet passes regardless of it.
        if ((CommonConfig.EnderiteHelmetMakesEndermansFriendly.getValue() && stack.is(ModItems.ENDERITE_HELMET.get())) ||
            stack.is(ModItems.GILDED_ENDERITE_HELMET.get())) {
            // Setting a return value on a cancellable callback ends the original method, so its
            // line-of-sight test never runs.
            info.setReturnValue(false);
        }
    }
}

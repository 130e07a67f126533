/*
 * At the start of each endermite tick, drops its player target when any worn armor piece of the
 * enderite type reports the endermite as peaceful through isEndermitePeaceful, unless that player
 * was the last mob to hurt it.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.common.item.armor.EnderiteArmorItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("UnusedMixin")
@Mixin(Endermite.class)
public class EndermiteMixin extends Monster {
    
    public EndermiteMixin(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
    
    @Inject(
        method = "tick()V",
        at = @At("HEAD")
    )
    private void makesEndermitesFriendly(CallbackInfo info) {
        // The cast goes through Object because the compiler sees this as the mixin class, while at
        // runtime it is the Endermite instance.
        Endermite endermite = (Endermite) (Object) this;
        
        LivingEntity target = endermite.getTarget();
        if (target == null) return;
        
        if (target instanceof Player) {
            // Returning here keeps a player who hurt the endermite as its target, so the armor
            // never stops it from retaliating.
            if (endermite.getLastHurtByMob() == target) return;
            
            for (ItemStack stack : target.getArmorSlots()) {
                Item item = stack.getItem();
                if (item instanceof EnderiteArmorItem && ((EnderiteArmorItem) item).isEndermitePeaceful(target, stack))
                endermite.setTarget(null);
            }
        }
    }
}

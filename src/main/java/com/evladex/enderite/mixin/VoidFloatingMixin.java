/*
 * Rescues dropped item entities that have fallen below the world's minimum build height at the end
 * of each tick. Whether an item is rescued depends on the enderite item tag, the void-floating
 * enchantment level or an enderite armor trim. A rescued item is left glowing and without gravity,
 * four blocks above the bottom of the world.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.core.tags.ModItemTags;
import com.evladex.enderite.core.util.HolderHelper;
import com.evladex.enderite.data.ModEnchantments;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("UnusedMixin")
@Mixin(ItemEntity.class)
public abstract class VoidFloatingMixin extends Entity {

    @Shadow public abstract ItemStack getItem();

    public VoidFloatingMixin(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Inject(
            method = "tick()V",
            at = @At("TAIL")

    )
    private void onDrop(CallbackInfo info) {
        if (getY() < level().getMinBuildHeight()) {
            int enchantmentLevel = EnchantmentHelper.getItemEnchantmentLevel(HolderHelper.getHolder(this.registryAccess(), ModEnchantments.VOID_FLOATING), getItem());
            // Armor trimmed with enderite counts as level 1
            if (enchantmentLevel == 0 && getItem().getItem() instanceof ArmorItem && !getItem().is(ModItemTags.ENDERITE_ITEMS)) {
                ArmorTrim armorTrim = getItem().get(DataComponents.TRIM);
                // The trim material is matched by its registered name, so only the enderite
                // material counts.
                if (armorTrim != null && armorTrim.material().getRegisteredName().equals("enderite:enderite")) {
                    enchantmentLevel = 1;
                }
            }

            boolean survives = false;
            // Levels above 3 are capped, which gives a survival chance of level/3. Math.random is
            // in [0,1), so level 1 survives when the roll is at most 0.333, level 3 always
            // survives, and level 0 survives only on a roll of exactly 0.
            enchantmentLevel = enchantmentLevel > 3 ? 3 : enchantmentLevel;
            float roll = (float) Math.random();
            if (roll <= (double) enchantmentLevel / 3) {
                survives = true;
            }

            if (getItem().is(ModItemTags.ENDERITE_ITEMS) || survives) {
                // Clears any removal flag set earlier in the tick so the entity stays in the
                // world; items in the enderite tag are rescued regardless of the roll.
                unsetRemoved();
                setNoGravity(true);
                setGlowingTag(true);
                setPos(getX(), level().getMinBuildHeight() + 4, getZ());
                setDeltaMovement(0, 0, 0);
            }
        }
    }
}

/*
 * After a smithing transform builds its result, merges the enchantments of the base and addition
 * items onto that result. The merge starts from the base enchantments and folds in each
 * enchantment of the addition. It then writes the combined set onto the returned stack in place,
 * so the recipe's return value carries the merged enchantments.
 */
package com.evladex.enderite.mixin;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SmithingTransformRecipe.class)
public abstract class SmithingTransformRecipeMixin {

    @Inject(
            method = "assemble(Lnet/minecraft/world/item/crafting/SmithingRecipeInput;Lnet/minecraft/core/HolderLookup$Provider;)Lnet/minecraft/world/item/ItemStack;",
            at = @At("RETURN")
    )
    public void onAssemble(SmithingRecipeInput smithingRecipeInput, HolderLookup.Provider provider, CallbackInfoReturnable<ItemStack> cir) {
        // Slot 1 is the base and slot 2 the addition; slot 0, the template, is not read.
        ItemStack base = smithingRecipeInput.getItem(1);
        ItemStack addition = smithingRecipeInput.getItem(2);
        ItemStack output = cir.getReturnValue();

        // Nothing is merged if any of the three stacks is empty, which leaves the recipe's result
        // untouched.
        if (!base.isEmpty() && !addition.isEmpty() && !output.isEmpty()) {
            ItemEnchantments itemEnchantmentsBase = EnchantmentHelper.getEnchantmentsForCrafting(base);
            ItemEnchantments itemEnchantmentsAddition = EnchantmentHelper.getEnchantmentsForCrafting(addition);
            ItemEnchantments.Mutable combinedEnchantments = new ItemEnchantments.Mutable(itemEnchantmentsBase);

            // Equal levels below the maximum are raised by one, otherwise the higher level is kept
            for (Holder<Enchantment> enchantmentHolder : itemEnchantmentsAddition.keySet()) {
                int baseLevel = itemEnchantmentsBase.getLevel(enchantmentHolder);
                int additionLevel = itemEnchantmentsAddition.getLevel(enchantmentHolder);

                // An enchantment missing from the base has level 0, so it never equals the
                // addition's level and takes the addition's level through max. Example: Sharpness
                // 3 on both with a maximum of 5 gives 4, 5 on both stays 5, and base 2 with
                // addition 4 gives 4.
                if (baseLevel == additionLevel && baseLevel < enchantmentHolder.value().getMaxLevel()) {
                    combinedEnchantments.set(enchantmentHolder, baseLevel + 1);
                } else {
                    combinedEnchantments.set(enchantmentHolder, Math.max(additionLevel, baseLevel));
                }
            }

            EnchantmentHelper.setEnchantments(output, combinedEnchantments.toImmutable());
        }
    }
}

/*
 * Generates enchantment tag data by placing three ModEnchantments keys into vanilla tags that set
 * tooltip order and sort enchantments into treasure, non-treasure and tradeable groups.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.data.ModEnchantments;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.minecraft.tags.EnchantmentTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModEnchantmentTagsProvider extends EnchantmentTagsProvider {

    public ModEnchantmentTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, completableFuture, "enderite", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // The keys are stored in the order passed here, and tooltip sorting follows the order this
        // tag holds.
        this.tag(EnchantmentTags.TOOLTIP_ORDER)
                .add(ModEnchantments.NO_GRAVITY, ModEnchantments.NIGHT_VISION, ModEnchantments.VOID_FLOATING);

        // NIGHT_VISION is treasure and tradeable, while VOID_FLOATING and NO_GRAVITY go only in
        // NON_TREASURE.
        this.tag(EnchantmentTags.TREASURE)
                .add(ModEnchantments.NIGHT_VISION);

        this.tag(EnchantmentTags.NON_TREASURE)
                .add(ModEnchantments.VOID_FLOATING)
                .add(ModEnchantments.NO_GRAVITY);

        this.tag(EnchantmentTags.TRADEABLE)
                .add(ModEnchantments.NIGHT_VISION);
    }
}

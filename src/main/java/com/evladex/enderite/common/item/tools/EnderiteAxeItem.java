/*
 * Axe that adds a red warning line to its tooltip when it belongs to the gilded tier and the
 * gildednetherite mod is not loaded; in every other respect it behaves as a plain axe.
 */
package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.util.ModToolTiers;

import dev.architectury.platform.Platform;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class EnderiteAxeItem extends AxeItem {

    public EnderiteAxeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }

    /**
     * Reads the item's tier, not the passed stack, so every stack of one axe item gives the same
     * answer.
     */
    public boolean isGildedItem(ItemStack tool) {
        return getTier() == ModToolTiers.GILDED_ENDERITE;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltipList, TooltipFlag flag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // The warning needs both the client tooltip option and the absent mod; its text is a
            // fixed literal rather than a translation key.
            if (isGildedItem(stack) && !Platform.isModLoaded("gildednetherite")) {
                tooltipList.add(Component.literal("Only with Gilded Netherite CJ Edition, requires Golden Core").withStyle(ChatFormatting.DARK_RED));
            }
        }
        super.appendHoverText(stack, context, tooltipList, flag);
    }
}

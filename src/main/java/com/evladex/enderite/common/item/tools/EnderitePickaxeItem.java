/*
 * Pickaxe that mines blocks tagged as end stones faster by a configured multiplier, and explains
 * that bonus in its tooltip. getDestroySpeed scales the speed taken from the stack's tool data
 * component only for tagged blocks; all other blocks keep the parent's speed. The tooltip shows
 * the bonus only when the multiplier is above 1, and adds the same gilded-tier warning as the
 * other tools.
 */
package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.tags.ModBlockTags;
import com.evladex.enderite.core.util.ModToolTiers;

import dev.architectury.platform.Platform;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class EnderitePickaxeItem extends PickaxeItem {

    public EnderitePickaxeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, @NotNull BlockState state) {
        if (state.is(ModBlockTags.END_STONES)) {
            Tool tool = stack.get(DataComponents.TOOL);
            // A stack without a tool component gets no bonus and falls through to the parent.
            // Example: a mining speed of 9 with a multiplier of 2 gives 18.
            if (tool != null) {
                return tool.getMiningSpeed(state) * CommonConfig.EnderitePickaxeEndStonesMultiplier.getValue();
            }
        }

        return super.getDestroySpeed(stack, state);
    }

    /**
     * Only the item's tier is compared; the stack argument is unused.
     */
    public boolean isGildedItem(ItemStack tool) {
        return getTier() == ModToolTiers.GILDED_ENDERITE;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltipList, TooltipFlag flag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            // A multiplier of 1 leaves speed unchanged and one below 1 slows mining, so the line
            // appears only above 1; holding shift picks the other translation key.
            if (CommonConfig.EnderitePickaxeEndStonesMultiplier.getValue() > 1) {
                if (Screen.hasShiftDown()) {
                    tooltipList.add(Component.translatable("tooltip.enderite.enderite_pickaxe_configurable").withStyle(ChatFormatting.BLUE));
                } else {
                    tooltipList.add(Component.translatable("tooltip.enderite.enderite_pickaxe").withStyle(ChatFormatting.BLUE));
                }
            }
            if (isGildedItem(stack) && !Platform.isModLoaded("gildednetherite")) {
                tooltipList.add(Component.literal("Only with Gilded Netherite CJ Edition, requires Golden Core").withStyle(ChatFormatting.DARK_RED));
            }
        }
        super.appendHoverText(stack, context, tooltipList, flag);
    }
}

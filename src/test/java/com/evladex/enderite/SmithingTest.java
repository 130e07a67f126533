/*
 * Checks the enderite upgrade template's texts and empty-slot icons with elytra crafting on and
 * off. It also checks the enchantment merge that the smithing transform mixin applies on assembly.
 * The merge runs by calling the mixin's onAssemble directly, with a hand-built recipe input and a
 * returnable callback that already holds an output.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evladex.configapi.config.Config.ConfigType;
import com.evladex.enderite.common.item.ModSmithingTemplateItem;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.data.ModEnchantments;
import com.evladex.enderite.mixin.SmithingTransformRecipeMixin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@ExtendWith(TestHost.class)
class SmithingTest {
    private static final String KEY = "item.enderite.smithing_template.enderite_upgrade.";
    /**
     * Calling TestHost runs its static boot first, so REGISTRIES exists when these holders are
     * looked up.
     */
    private static final Holder<Enchantment> NIGHT_VISION = TestHost.enchantment(ModEnchantments.NIGHT_VISION);
    private static final Holder<Enchantment> NO_GRAVITY = TestHost.enchantment(ModEnchantments.NO_GRAVITY);
    private static final Holder<Enchantment> VOID_FLOATING = TestHost.enchantment(ModEnchantments.VOID_FLOATING);

    /**
     * Returns the tooltip lines, then the base and addition slot descriptions, as strings. The
     * tests expect these to be the raw translation keys.
     */
    private static List<String> texts(SmithingTemplateItem template) {
        List<Component> lines = new ArrayList<>();
        template.appendHoverText(new ItemStack(template), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        lines.add(template.getBaseSlotDescription());
        lines.add(template.getAdditionSlotDescription());
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void templateFollowsElytraCrafting() {
        // The registered template reflects the default config, where elytra crafting is on. It
        // shows an ingot or elytra addition icon and nine base icons.
        SmithingTemplateItem on = (SmithingTemplateItem) ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get();
        assertEquals(List.of("upgrade.enderite.enderite_upgrade", KEY + "applies_to", KEY + "ingredients",
                KEY + "base_slot_description", KEY + "additions_slot_description"), texts(on));
        assertEquals(List.of(ResourceLocation.parse("item/empty_slot_ingot"), ResourceLocation.parse("enderite:item/empty_slot_elytra")),
                on.getAdditionalSlotEmptyIcons());
        assertEquals(9, on.getBaseSlotEmptyIcons().size());

        TestHost.setConfig(ConfigType.COMMON, "EnderiteElytraChestplateCrafting", false);
        // The registered item is fixed at boot, so a fresh template is built after the switch to
        // see the without-elytra keys and the ingot-only icon.
        SmithingTemplateItem off = ModSmithingTemplateItem.createEnderiteUpgradeTemplate();
        assertEquals(List.of("upgrade.enderite.enderite_upgrade", KEY + "applies_to_without_elytra", KEY + "ingredients_without_elytra",
                KEY + "base_slot_description_without_elytra", KEY + "additions_slot_description_without_elytra"), texts(off));
        assertEquals(List.of(ResourceLocation.parse("item/empty_slot_ingot")), off.getAdditionalSlotEmptyIcons());
        assertEquals(on.getBaseSlotEmptyIcons(), off.getBaseSlotEmptyIcons());
    }

    private static ItemStack enchanted(Item item, Map<Holder<Enchantment>, Integer> levels) {
        ItemStack stack = new ItemStack(item);
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        // Each map entry becomes one enchantment at its level.
        levels.forEach(mutable::set);
        EnchantmentHelper.setEnchantments(stack, mutable.toImmutable());
        return stack;
    }

    /**
     * Builds an input of the template, a sword with the base enchantments and an ingot with the
     * addition ones. It seeds the callback with a sword like the base, runs onAssemble, and
     * returns the enchantments of whatever the callback returns afterward.
     */
    private static ItemEnchantments merge(Map<Holder<Enchantment>, Integer> base, Map<Holder<Enchantment>, Integer> addition) {
        SmithingRecipeInput input = new SmithingRecipeInput(new ItemStack(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                enchanted(ModItems.ENDERITE_SWORD.get(), base), enchanted(ModItems.ENDERITE_INGOT.get(), addition));
        ItemStack output = enchanted(ModItems.ENDERITE_SWORD.get(), base);
        CallbackInfoReturnable<ItemStack> cir = new CallbackInfoReturnable<>("assemble", true, output);
        // An empty anonymous subclass gives an instance of the mixin class, so its handler can be
        // called.
        new SmithingTransformRecipeMixin() {
        }.onAssemble(input, TestHost.REGISTRIES, cir);
        return EnchantmentHelper.getEnchantmentsForCrafting(cir.getReturnValue());
    }

    @Test
    void assembleMergesEnchantments() {
        // Equal levels rise by one, as void floating 2 and 2 give 3, though night vision at 1 on
        // both sides stays 1. Unequal levels keep the higher, whichever side has it. An
        // enchantment on one side only carries over at its level.
        ItemEnchantments equal = merge(Map.of(VOID_FLOATING, 2, NIGHT_VISION, 1, NO_GRAVITY, 1), Map.of(VOID_FLOATING, 2, NIGHT_VISION, 1));
        assertEquals(3, equal.getLevel(VOID_FLOATING));
        assertEquals(1, equal.getLevel(NIGHT_VISION));
        assertEquals(1, equal.getLevel(NO_GRAVITY));
        assertEquals(3, merge(Map.of(VOID_FLOATING, 1), Map.of(VOID_FLOATING, 3)).getLevel(VOID_FLOATING));
        ItemEnchantments higherBase = merge(Map.of(VOID_FLOATING, 3), Map.of(VOID_FLOATING, 1, NO_GRAVITY, 1));
        assertEquals(3, higherBase.getLevel(VOID_FLOATING));
        assertEquals(1, higherBase.getLevel(NO_GRAVITY));
    }
}

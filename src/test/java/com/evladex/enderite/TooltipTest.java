/*
 * Checks the hover text of enderite items and the cracked ore block by turning each tooltip into
 * plain strings and testing which lines appear. Some lines depend on config values, one on whether
 * the gildednetherite mod id is loaded and one on the armor the client player wears. Tests that
 * change the mod list or the client player put them back in a finally block.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.config.Config.ConfigType;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModDataComponents;
import com.evladex.enderite.core.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestHost.class)
class TooltipTest {
    private static final String INFO = "tooltip.enderite.enderite_sword_teleport_charges_info";
    private static final String GILDED = "Only with Gilded Netherite CJ Edition, requires Golden Core";

    /**
     * Lets appendHoverText fill a fresh list with an empty tooltip context and the normal flag,
     * then flattens each component to its string so tests compare text rather than component
     * objects.
     */
    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Wraps an item or block in a new stack, which holds no data components set by a test.
     */
    private static List<String> tooltip(ItemLike item) {
        return tooltip(new ItemStack(item));
    }

    @Test
    void swordShowsChargesAndChargeInfoByConfig() {
        ItemStack sword = new ItemStack(ModItems.ENDERITE_SWORD.get());
        sword.set(ModDataComponents.CHARGES.get(), 3);
        List<String> lines = tooltip(sword);
        // Expected lines are the untranslated keys: the two info lines end in 1 and 2, and the
        // charges line ends in ': 3' for the 3 charges set above.
        assertTrue(lines.containsAll(List.of(INFO + "1", INFO + "2", "tooltip.enderite.enderite_sword_teleport_charges: 3")));

        // With this client option off, both info lines must go while the charges count line stays.
        TestHost.setConfig(ConfigType.CLIENT, "EnderiteSwordChargesInfo", false);
        lines = tooltip(sword);
        assertFalse(lines.contains(INFO + "1") || lines.contains(INFO + "2"));
        assertTrue(lines.contains("tooltip.enderite.enderite_sword_teleport_charges: 3"));
    }

    @Test
    void gildedWarningOnlyWithoutGildedNetherite() {
        // Without gildednetherite loaded, the gilded sword shows the warning and the plain sword
        // does not.
        assertTrue(tooltip(ModItems.GILDED_ENDERITE_SWORD.get()).contains(GILDED));
        assertFalse(tooltip(ModItems.ENDERITE_SWORD.get()).contains(GILDED));
        // add returns false if the id was already present, so only an id this test added is
        // removed, leaving any existing entry in place.
        boolean added = ModList.get().loadedModIds().add("gildednetherite");
        try {
            assertFalse(tooltip(ModItems.GILDED_ENDERITE_SWORD.get()).contains(GILDED));
        } finally {
            if (added) {
                ModList.get().loadedModIds().remove("gildednetherite");
            }
        }
    }

    @Test
    void armorSetBonusLinesFollowTheClientPlayer() {
        String bonus = "tooltip.enderite.enderite_armor_set_bonus";
        // Checked before the fully armored player becomes the client player.
        assertFalse(tooltip(ModItems.ENDERITE_HELMET.get()).contains(bonus));
        // The tooltip is read from a separate helmet stack, so the bonus line depends on the
        // client player's worn armor, not on the stack itself.
        AbstractClientPlayer player = new AbstractClientPlayer(TestHost.level(Level.OVERWORLD), null);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.ENDERITE_HELMET.get()));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.ENDERITE_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.ENDERITE_LEGGINGS.get()));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.ENDERITE_BOOTS.get()));
        Minecraft.getInstance().player = player;
        try {
            assertTrue(tooltip(ModItems.ENDERITE_HELMET.get()).contains(bonus));
        } finally {
            // Cleared so that later tests run with no client player.
            Minecraft.getInstance().player = null;
        }
    }

    @Test
    void crackedOreHintWhileDisabled() {
        // Relies on CrackedEnderiteOre being false when the test starts: the tooltip is then only
        // the enabling hint, and once the option is true it is empty.
        assertEquals(List.of("For enabling, set CrackedEnderiteOre to true."), tooltip(ModBlocks.CRACKED_ENDERITE_ORE.get()));
        TestHost.setConfig(ConfigType.COMMON, "CrackedEnderiteOre", true);
        assertEquals(List.of(), tooltip(ModBlocks.CRACKED_ENDERITE_ORE.get()));
    }
}

/*
 * Checks two enderite tools against config values each test sets first. The pickaxe's destroy
 * speed should scale only on hardened end stone. Using the ender pearl staff in an End level
 * should spawn exactly one pearl owned by the player, leave the staff stack whole and start the
 * configured cooldown.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.config.Config.ConfigType;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestHost.class)
class ToolsTest {
    @Test
    void pickaxeMinesEndStonesFaster() {
        // A multiplier of 3 turns the 10 expected on enderite ore into 30 on hardened end stone,
        // so the ore check shows the multiplier is not applied there.
        TestHost.setConfig(ConfigType.COMMON, "EnderitePickaxeEndStonesMultiplier", 3);
        ItemStack pickaxe = new ItemStack(ModItems.ENDERITE_PICKAXE.get());
        assertEquals(30F, pickaxe.getItem().getDestroySpeed(pickaxe, ModBlocks.HARDENED_END_STONE.get().defaultBlockState()));
        assertEquals(10F, pickaxe.getItem().getDestroySpeed(pickaxe, ModBlocks.ENDERITE_ORE.get().defaultBlockState()));
    }

    @Test
    void staffThrowsPearlWithoutUsingOne() {
        TestHost.setConfig(ConfigType.COMMON, "EnderPearlStaffCooldown", 15);
        Level level = TestHost.level(Level.END);
        Player player = new Player(level);
        ItemStack staff = new ItemStack(ModItems.ENDER_PEARL_STAFF.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, staff);
        Item item = staff.getItem();
        assertEquals(InteractionResult.CONSUME, item.use(level, player, InteractionHand.MAIN_HAND).getResult());
        assertEquals(1, level.getEntities().size());
        // The cast assumes the single entity is a ThrownEnderpearl; any other entity fails with
        // ClassCastException.
        ThrownEnderpearl pearl = (ThrownEnderpearl) level.getEntities().get(0);
        assertSame(player, pearl.getOwner());
        assertTrue(pearl.getItem().is(Items.ENDER_PEARL));
        // The count staying at 1 shows the staff is not used up, although the pearl still carries
        // an ender pearl stack.
        assertEquals(1, staff.getCount());
        // 15 ticks is the EnderPearlStaffCooldown set at the start, tying the item's cooldown to
        // that option.
        assertEquals(15, player.getCooldowns().getCooldownTicks(item));
    }
}

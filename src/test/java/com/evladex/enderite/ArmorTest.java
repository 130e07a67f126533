/*
 * Exercises the side effects of the enderite armor on a test player: slow falling, endermite and
 * piglin neutrality, enderman calm, levitation removal and boots speed. Helpers equip armor in
 * head-to-feet order, call the item's inventoryTick directly and read back the mob effect that
 * results. Config flags are changed through TestHost between assertions, so each assertion depends
 * on the flags set earlier in the same test. The enderman check calls the private handler of the
 * mixin by reflection instead of spawning an enderman.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.config.Config;
import com.evladex.enderite.common.item.armor.EnderiteArmorItem;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.util.ArmorUtils;
import com.evladex.enderite.mixin.EnderManMixin;

import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@ExtendWith(TestHost.class)
class ArmorTest {
    /**
     * Fills slots in HEAD, CHEST, LEGS, FEET order for as many items as are given. So
     * player(level, helmet) equips only a helmet and player(level) equips nothing; a fifth item
     * would run past the end of the slots array.
     */
    private static Player player(Level level, Item... armor) {
        Player player = new Player(level);
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < armor.length; i++) {
            player.setItemSlot(slots[i], new ItemStack(armor[i]));
        }
        return player;
    }

    private static Player fullSet() {
        return player(TestHost.level(Level.OVERWORLD), ModItems.ENDERITE_HELMET.get(), ModItems.ENDERITE_CHESTPLATE.get(), ModItems.ENDERITE_LEGGINGS.get(), ModItems.ENDERITE_BOOTS.get());
    }

    /**
     * Clears slow falling first so that an effect left from an earlier call cannot make the result
     * true. Then it ticks only the chestplate and reports whether that tick applied the effect.
     */
    private static boolean slowFalls(Player player) {
        player.removeEffect(MobEffects.SLOW_FALLING);
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        chest.getItem().inventoryTick(chest, player.level(), player, 38, false);
        return player.hasEffect(MobEffects.SLOW_FALLING);
    }

    /**
     * Sets each piece's damage to four fifths of its maximum using integer math. For example, a
     * maximum of 500 gives damage 400 and leaves 100 points, which the test expects
     * isOverDefinedValue to treat as below the threshold.
     */
    private static void wearDown(Player player) {
        player.getArmorSlots().forEach(stack -> stack.setDamageValue(stack.getMaxDamage() * 4 / 5));
    }

    @Test
    void fullSetGivesSlowFallingWhileSneakingAboveDurabilityThreshold() {
        TestHost.setConfig(Config.ConfigType.COMMON, "EnderiteFullSetBonusSlowFallingEffect", true);
        Player player = fullSet();
        // Not sneaking yet, so there is no effect even with the full set worn.
        assertFalse(slowFalls(player));
        player.setShiftKeyDown(true);
        assertTrue(slowFalls(player));

        Player worn = fullSet();
        worn.setShiftKeyDown(true);
        wearDown(worn);
        assertFalse(ArmorUtils.isOverDefinedValue(worn));
        // A player wearing nothing is also expected to be reported as not over the threshold.
        assertFalse(ArmorUtils.isOverDefinedValue(new Player(worn.level())));
        assertFalse(slowFalls(worn));
        // Turning off the durability requirement lets the worn-down set grant the effect again.
        TestHost.setConfig(Config.ConfigType.COMMON, "EnderiteFullSetBonusIfOverDefinedValue", false);
        assertTrue(slowFalls(worn));

        // Removing one piece breaks the full set, so the bonus is gone even with the durability
        // flag off.
        worn.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        assertFalse(slowFalls(worn));
    }

    @Test
    void endermitesPeacefulToFullSetAndGildedCalmsPiglins() {
        Player player = fullSet();
        EnderiteArmorItem chest = (EnderiteArmorItem) ModItems.ENDERITE_CHESTPLATE.get();
        // Only the full set counts: after the boots are taken off, the chestplate's check fails.
        assertTrue(chest.isEndermitePeaceful(player, ItemStack.EMPTY));
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertFalse(chest.isEndermitePeaceful(player, ItemStack.EMPTY));
        // The plain chestplate does not calm piglins. The gilded helmet answers true even though
        // the player is not wearing any gilded piece.
        assertFalse(chest.makesPiglinsNeutral(ItemStack.EMPTY, player));
        assertTrue(((EnderiteArmorItem) ModItems.GILDED_ENDERITE_HELMET.get()).makesPiglinsNeutral(ItemStack.EMPTY, player));
    }

    @Test
    void helmetKeepsEndermenCalm() throws Exception {
        Level level = TestHost.level(Level.END);
        Player plain = player(level, ModItems.ENDERITE_HELMET.get());
        Player gilded = player(level, ModItems.GILDED_ENDERITE_HELMET.get());
        assertTrue(calm(plain));
        assertTrue(calm(gilded));
        assertFalse(calm(player(level)));
        // Turning this flag off affects only the plain helmet; the gilded helmet still keeps
        // endermen calm.
        TestHost.setConfig(Config.ConfigType.COMMON, "EnderiteHelmetMakesEndermansFriendly", false);
        assertFalse(calm(plain));
        assertTrue(calm(gilded));
    }

    /**
     * Invokes the private mixin handler with a returnable callback preset to true. Calm means the
     * handler cancelled the callback and replaced the value with false; a handler that does
     * nothing leaves it uncancelled, so an unarmored player reads as not calm.
     */
    private static boolean calm(Player player) throws Exception {
        Method handler = EnderManMixin.class.getDeclaredMethod("isLookingAtMe", Player.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<Boolean> info = new CallbackInfoReturnable<>("isLookingAtMe", true);
        handler.invoke(new EnderManMixin(), player, info);
        return info.isCancelled() && !info.getReturnValue();
    }

    @Test
    void leggingsRemoveLevitation() {
        Player player = fullSet();
        // Without sneaking, levitation stays; while sneaking, the leggings remove it.
        assertTrue(levitates(player, false));
        assertFalse(levitates(player, true));
        // In op mode the leggings remove levitation even when the player is not sneaking.
        TestHost.setConfig(Config.ConfigType.COMMON, "EnderiteLeggingsGetNoLevitationEffectOpMode", true);
        assertFalse(levitates(player, false));
        // Leggings ticked while they are not in the legs slot must leave levitation alone, so the
        // effect needs the item to be actually worn.
        ItemStack carried = player.getItemBySlot(EquipmentSlot.LEGS);
        player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100));
        carried.getItem().inventoryTick(carried, player.level(), player, 9, false);
        assertTrue(player.hasEffect(MobEffects.LEVITATION));
    }

    /**
     * Adds a fresh 100-tick levitation before each tick, so the result reflects only this call.
     */
    private static boolean levitates(Player player, boolean sneaking) {
        player.setShiftKeyDown(sneaking);
        player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100));
        ItemStack legs = player.getItemBySlot(EquipmentSlot.LEGS);
        legs.getItem().inventoryTick(legs, player.level(), player, 37, false);
        return player.hasEffect(MobEffects.LEVITATION);
    }

    @Test
    void bootsGiveSpeedOnEndStonesAndInTheEndInOpMode() {
        TestHost.setConfig(Config.ConfigType.COMMON, "EnderiteBootsSpeedLevel", 4);
        // With the level set to 4, the expected amplifier is 4 on end stone while on the ground.
        // Boots that are not worn, an enderite block below, or standing in the air in the End give
        // no speed until op mode is on.
        assertEquals(4, speed(Level.OVERWORLD, Blocks.END_STONE, true));
        assertEquals(-1, speed(Level.OVERWORLD, Blocks.END_STONE, true, false));
        assertEquals(-1, speed(Level.OVERWORLD, ModBlocks.ENDERITE_BLOCK.get(), true));
        assertEquals(-1, speed(Level.END, Blocks.AIR, false));
        TestHost.setConfig(Config.ConfigType.COMMON, "EnderiteBootsOpMode", true);
        assertEquals(4, speed(Level.END, Blocks.AIR, false));
    }

    private static int speed(ResourceKey<Level> dimension, Block below, boolean onGround) {
        return speed(dimension, below, onGround, true);
    }

    /**
     * Places the block at the origin and stands the player centred at y 1 on top of it. The boots
     * are ticked even when not equipped, so the worn flag tests only whether they must be
     * equipped. Returns the speed amplifier, or -1 when no speed effect was applied.
     */
    private static int speed(ResourceKey<Level> dimension, Block below, boolean onGround, boolean worn) {
        Level level = TestHost.level(dimension);
        level.setBlock(BlockPos.ZERO, below.defaultBlockState(), 3);
        Player player = player(level);
        player.setPos(0.5, 1, 0.5);
        player.setOnGround(onGround);
        ItemStack boots = new ItemStack(ModItems.ENDERITE_BOOTS.get());
        if (worn) {
            player.setItemSlot(EquipmentSlot.FEET, boots);
        }
        boots.getItem().inventoryTick(boots, level, player, 36, false);
        MobEffectInstance effect = player.getEffect(MobEffects.MOVEMENT_SPEED);
        return effect == null ? -1 : effect.getAmplifier();
    }
}

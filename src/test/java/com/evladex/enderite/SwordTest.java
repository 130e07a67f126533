/*
 * Checks the enderite sword's use and hit effects in small End levels built per test. Use charges
 * the sword from ender pearls when the player is not sneaking, and teleports toward the looked-at
 * face when sneaking. Tests steer the branch with charges, damage, sneaking, creative building and
 * config keys. Outcomes are read from the interaction result, the CHARGES component, position,
 * cooldown, item damage and effects.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.config.Config.ConfigType;
import com.evladex.enderite.core.init.ModDataComponents;
import com.evladex.enderite.core.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestHost.class)
class SwordTest {
    private static final Vec3 START = new Vec3(0.5, 64, 0.5);

    // A wall at z=5 in the look direction (+Z from the eyes); the face hit is its north face.
    private static Level level(boolean client, boolean floor) {
        // The third argument marks a client-side level, built directly so the same teleport can be
        // compared on client and server.
        Level level = client ? new Level(TestHost.REGISTRIES, Level.END, true) : TestHost.level(Level.END);
        // Flag 3 updates neighbours and sends the change to clients.
        level.setBlock(new BlockPos(0, 65, 5), Blocks.END_STONE.defaultBlockState(), 3);
        if (floor) {
            // The optional floor sits at y 60, under the cell in front of the wall.
            level.setBlock(new BlockPos(0, 60, 4), Blocks.END_STONE.defaultBlockState(), 3);
        }
        return level;
    }

    /**
     * Returns a player at START looking level, holding a sword whose CHARGES is set to charges.
     */
    private static Player player(Level level, int charges, boolean sneaking) {
        ItemStack sword = new ItemStack(ModItems.ENDERITE_SWORD.get());
        sword.set(ModDataComponents.CHARGES.get(), charges);
        Player player = new Player(level);
        player.setPos(START.x, START.y, START.z);
        player.setXRot(0);
        player.setYRot(0);
        player.setShiftKeyDown(sneaking);
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        return player;
    }

    private static InteractionResult use(Player player) {
        // Calls the item's use for the main hand as the game would, and keeps only the result.
        return player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND).getResult();
    }

    private static int charges(Player player) {
        // A sword without the CHARGES component counts as 0.
        return player.getItemInHand(InteractionHand.MAIN_HAND).getOrDefault(ModDataComponents.CHARGES.get(), 0);
    }

    @Test
    void pearlsChargeTheSwordUpToTheLimit() {
        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordChargesLimit", 2);
        Player player = player(level(false, false), 0, false);
        // With a limit of 2 and pearls found in inventory slot 3, the first use spends one pearl
        // for a charge. The creative use then adds the second charge for free. A third use at the
        // limit fails and leaves both counts unchanged.
        ItemStack pearls = new ItemStack(Items.ENDER_PEARL, 2);
        player.getInventory().setItem(3, pearls);
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(1, charges(player));
        assertEquals(1, pearls.getCount());
        player.getAbilities().instabuild = true;
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(2, charges(player));
        assertEquals(1, pearls.getCount());
        player.getAbilities().instabuild = false;
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(2, charges(player));
        assertEquals(1, pearls.getCount());
    }

    @Test
    void sneakingTeleportsToTheFaceLookedAt() {
        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordTeleportCooldown", 7);
        // Sneaking with one charge spends it. The server lands the player at (0, 61, 4), on the
        // floor under the cell before the wall, and sets the configured 7-tick cooldown.
        Player player = player(level(false, true), 1, true);
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(0, charges(player));
        assertEquals(new Vec3(0, 61, 4), player.position());
        assertEquals(7, player.getCooldowns().getCooldownTicks(ModItems.ENDERITE_SWORD.get()));

        // Without a floor the server result is (0, 66, 4). The client returns SUCCESS instead of
        // CONSUME and leaves the player at (0, 65, 4), even with a floor.
        Player noFloor = player(level(false, false), 1, true);
        use(noFloor);
        assertEquals(new Vec3(0, 66, 4), noFloor.position());

        Player client = player(level(true, true), 1, true);
        assertEquals(InteractionResult.SUCCESS, use(client));
        assertEquals(new Vec3(0, 65, 4), client.position());
    }

    @Test
    void teleportFailsWithoutChargesBrokenOrDisabled() {
        // No charges, a sword at full damage, or the teleport switch off each cause a failure that
        // keeps the player at START and leaves any charge unspent.
        Player empty = player(level(false, true), 0, true);
        assertEquals(InteractionResult.FAIL, use(empty));
        assertEquals(START, empty.position());

        Player broken = player(level(false, true), 1, true);
        ItemStack sword = broken.getItemInHand(InteractionHand.MAIN_HAND);
        sword.setDamageValue(sword.getMaxDamage());
        assertEquals(InteractionResult.FAIL, use(broken));
        assertEquals(1, charges(broken));
        assertEquals(START, broken.position());

        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordTeleport", false);
        Player off = player(level(false, true), 1, true);
        assertEquals(InteractionResult.FAIL, use(off));
        assertEquals(1, charges(off));
        assertEquals(START, off.position());
    }

    @Test
    void withoutChargeModeTeleportCostsDurability() {
        // When charges are not needed, a teleport from zero charges costs 5 damage instead. A
        // sword 3 short of max damage breaks and leaves the hand empty.
        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordNeedChargesForTeleport", false);
        Player player = player(level(false, true), 0, true);
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(5, player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());
        assertEquals(new Vec3(0, 61, 4), player.position());

        Player worn = player(level(false, true), 0, true);
        ItemStack sword = worn.getItemInHand(InteractionHand.MAIN_HAND);
        sword.setDamageValue(sword.getMaxDamage() - 3);
        assertEquals(InteractionResult.CONSUME, use(worn));
        assertTrue(worn.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
    }

    @Test
    void hitsGiveEffectsByTheirSwitches() {
        Level level = level(false, false);
        ItemStack sword = new ItemStack(ModItems.ENDERITE_SWORD.get());
        // Levitation lasts the configured 30 ticks on the target. Once levitation is off and
        // health boost is on, only the attacker gets 50 ticks, and the same attacker had no health
        // boost after the first hit.
        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordLevitationEffect", true);
        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordLevitationEffectTime", 30);
        Player target = new Player(level);
        Player attacker = new Player(level);
        assertTrue(sword.getItem().hurtEnemy(sword, target, attacker));
        assertEquals(30, target.getEffect(MobEffects.LEVITATION).getDuration());
        assertFalse(attacker.hasEffect(MobEffects.HEALTH_BOOST));

        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordLevitationEffect", false);
        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordAttackerHealthBoostEffect", true);
        TestHost.setConfig(ConfigType.COMMON, "EnderiteSwordAttackerHealthBoostEffectTime", 50);
        Player target2 = new Player(level);
        sword.getItem().hurtEnemy(sword, target2, attacker);
        assertFalse(target2.hasEffect(MobEffects.LEVITATION));
        assertEquals(50, attacker.getEffect(MobEffects.HEALTH_BOOST).getDuration());
    }
}

/*
 * Item that throws an ender pearl on each use without needing pearls. Use plays the throw sound
 * and starts the staff's cooldown. On the server only, it then builds a pearl owned by the player,
 * aims it along the player's view and adds it to the world.
 */
package com.evladex.enderite.common.item;

import com.evladex.enderite.configs.CommonConfig;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EnderPearlStaffItem extends Item {

    public EnderPearlStaffItem(Properties properties) {
        super(properties);
    }

    /**
     * Throws an ender pearl the way a vanilla ender pearl is thrown, but uses no pearl up; the
     * staff then cools down for EnderPearlStaffCooldown ticks.
     */
    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack staff = player.getItemInHand(hand);
        // The pitch spans 0.4/1.2 ≈ 0.33 up to 0.4/0.8 = 0.5, the same spread and volume as a
        // vanilla pearl throw.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDER_PEARL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F));
        // The cooldown is set on both sides, before the server-only spawn, so the client also sees
        // the staff as cooling down.
        player.getCooldowns().addCooldown(this, CommonConfig.EnderPearlStaffCooldown.getValue());

        if (!level.isClientSide()) {
            ThrownEnderpearl enderPearl = new ThrownEnderpearl(level, player);
            enderPearl.setItem(Items.ENDER_PEARL.getDefaultInstance());
            // Zero roll offset, speed 1.5 and inaccuracy 1.0, the values vanilla uses for a thrown
            // pearl.
            enderPearl.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(enderPearl);
        }

        // The staff stack is handed back unchanged; nothing is consumed.
        return InteractionResultHolder.sidedSuccess(staff, level.isClientSide());
    }
}

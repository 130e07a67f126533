/*
 * Sword with config-driven extras: a sneaking use teleports the player to where they look, a plain
 * use loads ender pearls into a per-stack charge counter that pays for teleports, and hits give
 * levitation to the target and health boost to the attacker. use() tries charging first and
 * teleporting second, with blockHitResult finding the target block and removeOneItem taking the
 * pearl. The charge count lives in a data component on the stack, read as 0 when absent.
 */
package com.evladex.enderite.common.item.tools;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModDataComponents;
import com.evladex.enderite.core.util.ModToolTiers;

import dev.architectury.platform.Platform;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class EnderiteSwordItem extends SwordItem {

    public EnderiteSwordItem(Tier tier, Properties properties) {
        super(tier, properties);
    }

    public boolean isGildedItem(ItemStack tool) {
        return getTier() == ModToolTiers.GILDED_ENDERITE;
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack sword = player.getItemInHand(hand);

        // With teleport disabled, neither charging nor teleporting happens and the call ends in
        // fail below.
        if (CommonConfig.EnderiteSwordTeleport.getValue()) {

            // check if player have one Ender Pearl and have less charges than the max charges
            if (player.getInventory().contains(Items.ENDER_PEARL.getDefaultInstance()) && !player.isShiftKeyDown() && CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue() && sword.getOrDefault(ModDataComponents.CHARGES.get(), 0) < CommonConfig.EnderiteSwordChargesLimit.getValue()) {
                // play  sound
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.BOTTLE_FILL_DRAGONBREATH, SoundSource.PLAYERS, 0.15F, 0.25F);
                // The guard above required fewer charges than the limit, so the count never passes
                // it here. Example: limit 3, count 2 becomes 3, and the next plain use skips this
                // branch.
                sword.set(ModDataComponents.CHARGES.get(), sword.getOrDefault(ModDataComponents.CHARGES.get(), 0) + 1);

                // remove ender pearl from player
                if (!player.getAbilities().instabuild) {
                    // Creative players keep their pearls but still gain the charge.
                    removeOneItem(player, Items.ENDER_PEARL);
                }

                // A plain use that fails these checks, such as with no pearl or at the limit, also
                // skips the teleport block, which needs sneaking, and ends in fail.
                return InteractionResultHolder.consume(sword);
            }

            // teleport when sneaking
            if (player.isShiftKeyDown()) {
                // A sword at full damage cannot teleport, even in charge mode where teleports cost
                // no durability.
                if (sword.getDamageValue() == sword.getMaxDamage()) {
                    return InteractionResultHolder.fail(sword);
                }

                // remove one charge on every teleport if the config is enabled else hurt sword
                if (CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue()) {
                    int charges = sword.getOrDefault(ModDataComponents.CHARGES.get(), 0);

                    // Survival players with no charges get the failure sound; creative players
                    // pass and, by the next check, teleport without spending a charge, so the
                    // count never drops below zero.
                    if (charges <= 0 && !player.getAbilities().instabuild) {
                        level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDER_EYE_DEATH, SoundSource.PLAYERS, 0.8F, 0.6F);
                        return InteractionResultHolder.fail(sword);
                    }

                    if (!player.getAbilities().instabuild) {
                        sword.set(ModDataComponents.CHARGES.get(), sword.getOrDefault(ModDataComponents.CHARGES.get(), 0) - 1);
                    }
                } else {
                    // Without charge mode each teleport costs 5 durability in the hand's slot
                    // instead.
                    sword.hurtAndBreak(5, player, LivingEntity.getSlotForHand(hand));
                }

                // do block teleport stuff
                BlockHitResult hitResult = blockHitResult(level, player, ClipContext.Fluid.NONE);
                // Steps one block out from the face the ray hit, so the target is the space in
                // front of that block rather than inside it.
                BlockPos lookPos = hitResult.getBlockPos().relative(hitResult.getDirection());

                // The downward search runs only on the server; the client takes the else branch
                // and uses the unscanned spot.
                if (CommonConfig.EnderiteSwordTeleportOnlyOnBlocks.getValue() && !level.isClientSide()) {
                    int counter = 0;
                    BlockPos yLookPos = lookPos;

                    // Walks down until a solid-rendering block is found or 256 steps pass.
                    // Example: looking at air at y=70 above ground whose top solid block is at
                    // y=64, the loop stops at 64 after 6 steps and the player lands at y=65.
                    while (!level.getBlockState(yLookPos).isSolidRender(level, yLookPos) && (counter < 256)) {
                        yLookPos = yLookPos.below();
                        counter++;
                    }

                    // If the search found no solid block, the player goes one block above the
                    // looked-at spot rather than to the lowest block scanned.
                    if (!level.getBlockState(yLookPos).isSolidRender(level, yLookPos)) {
                        player.setPos(lookPos.getX(), lookPos.above().getY(), lookPos.getZ());
                    } else {
                        player.setPos(lookPos.getX(), yLookPos.above().getY(), lookPos.getZ());
                    }
                } else {
                    player.setPos(lookPos.getX(), lookPos.getY(), lookPos.getZ());
                }

                level.broadcastEntityEvent(player, (byte) 46);

                // play teleport sound
                level.playSound(player, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
                player.playSound(SoundEvents.ENDERMAN_TELEPORT, 1.0F, 1.0F);

                // The cooldown is keyed on the item, so all stacks of this sword wait, and it is
                // set only after a teleport, not after charging or a failure.
                player.getCooldowns().addCooldown(this, CommonConfig.EnderiteSwordTeleportCooldown.getValue());
                return InteractionResultHolder.sidedSuccess(sword, level.isClientSide);
            }
        }

        return InteractionResultHolder.fail(sword);
    }

    /**
     * Casts a ray from the eyes along the look direction, with a length equal to the configured
     * range. The values directionX, directionY and directionZ form a unit vector. For example, yaw 0
     * and pitch 0 give yawCos=-1, yawSin=0, pitchCos=-1, directionY=0, so the direction is
     * (0, 0, 1), pointing toward +Z.
     */
    protected static BlockHitResult blockHitResult(Level level, Player player, ClipContext.Fluid fluidMode) {
        double range = CommonConfig.EnderiteSwordTeleportRange.getValue();

        double xRot = player.getXRot();
        double yRot = player.getYRot();

        Vec3 eyePosition = player.getEyePosition(1.0F);

        double yawCos = Math.cos(-yRot * (Math.PI / 180.0) - Math.PI);
        double yawSin = Math.sin(-yRot * (Math.PI / 180.0) - Math.PI);

        // Example: pitch 90, looking straight down, gives pitchCos=0 and directionY=-1, so the ray
        // points straight down whatever the yaw.
        double pitchCos = -Math.cos(-xRot * (Math.PI / 180.0));
        double directionY = Math.sin(-xRot * (Math.PI / 180.0));

        double directionX = yawSin * pitchCos;
        double directionZ = yawCos * pitchCos;

        Vec3 endPosition = eyePosition.add(directionX * range, directionY * range, directionZ * range);

        // Hits are tested against block outline shapes; the sword passes Fluid.NONE, so the ray
        // goes through water and lava.
        return level.clip(new ClipContext(eyePosition, endPosition, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Durations come from config in ticks, with the default amplifier; each entity is given as
        // the source of its own effect.
        if (CommonConfig.EnderiteSwordLevitationEffect.getValue()) {
            target.addEffect(new MobEffectInstance(MobEffects.LEVITATION, CommonConfig.EnderiteSwordLevitationEffectTime.getValue()), target);
        }

        if (CommonConfig.EnderiteSwordAttackerHealthBoostEffect.getValue()) {
            attacker.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, CommonConfig.EnderiteSwordAttackerHealthBoostEffectTime.getValue()), attacker);
        }

        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltipList, TooltipFlag flag) {
        if (ClientConfig.EnderiteItemTooltips.getValue()) {
            if (CommonConfig.EnderiteSwordTeleport.getValue()) {
                tooltipList.add(Component.translatable("tooltip.enderite.enderite_sword_teleport").withStyle(ChatFormatting.BLUE));
                tooltipList.add(Component.literal(CommonConfig.EnderiteSwordTeleportRange.getValue().toString() + " ").withStyle(ChatFormatting.GREEN).append(Component.translatable("tooltip.enderite.enderite_sword_teleport_range")));
            }

            if (CommonConfig.EnderiteSwordLevitationEffect.getValue()) {
                tooltipList.add(Component.translatable("tooltip.enderite.enderite_sword_levitation").withStyle(ChatFormatting.BLUE));
            }

            if (CommonConfig.EnderiteSwordAttackerHealthBoostEffect.getValue()) {
                tooltipList.add(Component.translatable("tooltip.enderite.enderite_sword_health_boost").withStyle(ChatFormatting.BLUE));
            }

            if (isGildedItem(stack) && !Platform.isModLoaded("gildednetherite")) {
                tooltipList.add(Component.literal("Only with Gilded Netherite CJ Edition, requires Golden Core").withStyle(ChatFormatting.DARK_RED));
            }
        }

        // Unlike the lines above, the charge count shows whenever charges and teleport are both
        // on, even with client tooltips off; only the two help lines depend on the client
        // settings.
        if (CommonConfig.EnderiteSwordNeedChargesForTeleport.getValue() && CommonConfig.EnderiteSwordTeleport.getValue()) {
            if (ClientConfig.EnderiteItemTooltips.getValue() && ClientConfig.EnderiteSwordChargesInfo.getValue()) {
                tooltipList.add(Component.translatable("tooltip.enderite.enderite_sword_teleport_charges_info1").withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));
                tooltipList.add(Component.translatable("tooltip.enderite.enderite_sword_teleport_charges_info2").withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GRAY));
            }

            // A stack that was never charged has no component and shows 0.
            int swordCharges = stack.getOrDefault(ModDataComponents.CHARGES.get(), 0);
            tooltipList.add(Component.translatable("tooltip.enderite.enderite_sword_teleport_charges").append(Component.literal(": " + swordCharges)).withStyle(ChatFormatting.LIGHT_PURPLE));
        }
        super.appendHoverText(stack, context, tooltipList, flag);
    }

    /**
     * Scans slots in index order and takes one item from the first stack of the given item, then
     * stops; if no slot holds it, nothing changes.
     */
    public static void removeOneItem(@NotNull Player player, Item item) {
        for (int i = 0; i < player.getInventory().getContainerSize(); ++i) {
            ItemStack stack = player.getInventory().getItem(i);

            if (stack.getItem() != item) {
                continue;
            }

            int amount = stack.getCount();

            if (amount > 0) {
                // A count of 1 drops to 0, which leaves the stack empty.
                stack.setCount(amount - 1);
            }

            player.getInventory().setItem(i, stack);
            return;
        }
    }
}

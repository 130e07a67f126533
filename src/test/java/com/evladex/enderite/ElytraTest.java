/*
 * Checks the enderite elytra chestplate: flight ticks and wear, the last usable durability,
 * swapping into the chest slot on use, repair items, and which wing texture the elytra layer mixin
 * asks for. The texture check builds the mixin layer and fills its model by reflection. It then
 * calls the layer's private render handler with a buffer source that records each RenderType
 * requested, and reads the first one's texture. Client config flags set partway through change
 * what later calls expect.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.config.Config;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.mixin.client.ElytraLayerMixin;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@ExtendWith(TestHost.class)
class ElytraTest {
    private static final ResourceLocation CAPE = ResourceLocation.parse("skins:cape");

    private static Item elytra() {
        return ModItems.ENDERITE_ELYTRA_CHESTPLATE.get();
    }

    @Test
    void fliesWhileTwoPointsLeftAndWearsDownOnServer() {
        Player player = new Player(TestHost.level(Level.END));
        ItemStack stack = new ItemStack(elytra());
        player.setItemSlot(EquipmentSlot.CHEST, stack);
        for (int tick = 0; tick < 40; tick++) {
            assertTrue(elytra().elytraFlightTick(stack, player, tick));
        }
        assertEquals(2, stack.getDamageValue());
        // In a level built with the flag set to true, tick 19 still flies but adds no wear,
        // matching the test's name, which says wear happens only on the server.
        assertTrue(elytra().elytraFlightTick(stack, new Player(new Level(TestHost.REGISTRIES, Level.END, true)), 19));
        assertEquals(2, stack.getDamageValue());

        assertTrue(elytra().canElytraFly(stack, player));
        // Flight is allowed with two points left and refused with one. For example, with a maximum
        // of 500, damage 498 can fly and damage 499 cannot.
        stack.setDamageValue(stack.getMaxDamage() - 2);
        assertTrue(elytra().canElytraFly(stack, player));
        stack.setDamageValue(stack.getMaxDamage() - 1);
        assertFalse(elytra().canElytraFly(stack, player));
    }

    @Test
    void swapsIntoChestOnUseAndIsRepairedByTag() {
        Player player = new Player(TestHost.level(Level.END));
        ItemStack stack = new ItemStack(elytra());
        ItemStack worn = new ItemStack(ModItems.ENDERITE_CHESTPLATE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.setItemSlot(EquipmentSlot.CHEST, worn);
        // Using the elytra from the main hand swaps it with the worn chestplate, and the
        // assertSame checks show the same stack objects are moved, not copies.
        elytra().use(player.level(), player, InteractionHand.MAIN_HAND);
        assertSame(stack, player.getItemBySlot(EquipmentSlot.CHEST));
        assertSame(worn, player.getItemInHand(InteractionHand.MAIN_HAND));

        // An enderite ingot repairs it; a diamond does not.
        assertTrue(elytra().isValidRepairItem(stack, new ItemStack(ModItems.ENDERITE_INGOT.get())));
        assertFalse(elytra().isValidRepairItem(stack, new ItemStack(Items.DIAMOND)));
    }

    @Test
    void wingsDrawnWithConfiguredTexture() throws Exception {
        Level level = TestHost.level(Level.END);
        Player player = new Player(level);
        // With nothing in the chest slot the layer requests no buffer, so wings returns null.
        assertNull(wings(player));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(elytra()));
        assertEquals(ResourceLocation.parse("enderite:textures/entity/enderite_elytra.png"), wings(player));

        AbstractClientPlayer withElytra = new AbstractClientPlayer(level, new PlayerSkin(null, CAPE, ResourceLocation.parse("skins:elytra")));
        AbstractClientPlayer withCape = new AbstractClientPlayer(level, new PlayerSkin(null, CAPE, null));
        withElytra.setItemSlot(EquipmentSlot.CHEST, new ItemStack(elytra()));
        withCape.setItemSlot(EquipmentSlot.CHEST, new ItemStack(elytra()));
        // Only the second player shows the cape.
        withCape.shownModelParts.add(PlayerModelPart.CAPE);
        // With the cape flag on, a skin that has an elytra texture uses it; otherwise a shown cape
        // texture is used.
        TestHost.setConfig(Config.ConfigType.CLIENT, "EnderiteElytraChestplateUseCapeTexture", true);
        assertEquals(ResourceLocation.parse("skins:elytra"), wings(withElytra));
        assertEquals(CAPE, wings(withCape));

        // With the custom texture turned off, a player without a skin falls back to the vanilla
        // elytra texture.
        TestHost.setConfig(Config.ConfigType.CLIENT, "EnderiteElytraChestplateUseCustomTexture", false);
        assertEquals(ResourceLocation.parse("minecraft:textures/entity/elytra.png"), wings(player));
    }

    /**
     * ElytraModel::new acts as the parent's getModel, and the empty anonymous subclass lets the
     * mixin layer be created directly.
     */
    private static ResourceLocation wings(LivingEntity entity) throws Exception {
        RenderLayerParent<LivingEntity, ElytraModel<LivingEntity>> parent = ElytraModel::new;
        ElytraLayerMixin<LivingEntity, ElytraModel<LivingEntity>> layer = new ElytraLayerMixin<>(parent) {};
        // The private elytraModel field is filled by reflection before rendering.
        Field model = ElytraLayerMixin.class.getDeclaredField("elytraModel");
        model.setAccessible(true);
        model.set(layer, new ElytraModel<>());
        Method renderer = ElytraLayerMixin.class.getDeclaredMethod("renderer", PoseStack.class, MultiBufferSource.class, int.class,
                LivingEntity.class, float.class, float.class, float.class, float.class, float.class, float.class, CallbackInfo.class);
        renderer.setAccessible(true);
        List<RenderType> asked = new ArrayList<>();
        // Records every RenderType requested and returns no consumer; the first request's texture
        // is taken as the wing texture.
        MultiBufferSource buffers = type -> {
            asked.add(type);
            return null;
        };
        // Uses packed light 15 and all angles zero; the CallbackInfo is created as not
        // cancellable.
        renderer.invoke(layer, new PoseStack(), buffers, 15, entity, 0f, 0f, 0f, 0f, 0f, 0f, new CallbackInfo("render", false));
        return asked.isEmpty() ? null : asked.get(0).texture();
    }
}

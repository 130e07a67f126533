/*
 * Drives the mod's event handlers and void-floating mixin against a server level in the End, and
 * reads the outcomes from the entities and maps they change. Dropped items go through the
 * entity-add event, players through the post-tick event, void falls through a reflective call to
 * the mixin's onDrop, and loot through the modify-loot-table event with a collecting callback.
 * Tests flip config keys with TestHost.setConfig and rely on the host restoring defaults after
 * each test.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.configapi.config.Config;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.util.ModArmorMaterials;
import com.evladex.enderite.data.ModEnchantments;
import com.evladex.enderite.data.ModTrimMaterials;
import com.evladex.enderite.mixin.VoidFloatingMixin;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.LootEvent;
import dev.architectury.event.events.common.TickEvent;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@ExtendWith(TestHost.class)
class EventsTest {
    private static final Config.ConfigType COMMON = Config.ConfigType.COMMON;
    /**
     * JUnit makes a new instance per test method by default, so each test gets its own fresh
     * level.
     */
    private final ServerLevel level = TestHost.level(Level.END);

    /**
     * Writes the ENCHANTMENTS component directly with one enchantment at lvl and never checks that
     * it fits the item, which is how a diamond can carry no-gravity.
     */
    private static ItemStack enchanted(Item item, ResourceKey<Enchantment> key, int lvl) {
        ItemStack stack = new ItemStack(item);
        ItemEnchantments.Mutable e = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        e.set(TestHost.enchantment(key), lvl);
        stack.set(DataComponents.ENCHANTMENTS, e.toImmutable());
        return stack;
    }

    /**
     * Spawns the stack at height 64 rising at 0.2. The add event must pass, so the item stays in
     * the world with whatever gravity and speed the handlers set.
     */
    private ItemEntity drop(ItemStack stack) {
        ItemEntity entity = new ItemEntity(level, 0, 64, 0, stack);
        entity.setDeltaMovement(0, 0.2, 0);
        assertEquals(EventResult.pass(), EntityEvent.ADD.invoker().add(entity, level));
        return entity;
    }

    /**
     * Speed is compared within 1e-9 because handlers may have scaled the double.
     */
    private static void assertFloats(ItemEntity entity, boolean floats, double dy) {
        assertEquals(floats, entity.isNoGravity());
        assertEquals(dy, entity.getDeltaMovement().y, 1e-9);
    }

    @Test
    void droppedEnderiteItemFloats() {
        // An ingot should float with its rise cut from 0.2 to 0.16, while a diamond keeps gravity
        // and 0.2.
        assertFloats(drop(new ItemStack(ModItems.ENDERITE_INGOT.get())), true, 0.16);
        assertFloats(drop(new ItemStack(Items.DIAMOND)), false, 0.2);
    }

    @Test
    void gravityFollowsConfigAndEnchantment() {
        // With TrueNoGravity on, the ingot keeps its full 0.2 rise. With it off, the no-gravity
        // enchantment alone makes a diamond float at 0.16.
        TestHost.setConfig(COMMON, "TrueNoGravity", true);
        assertFloats(drop(new ItemStack(ModItems.ENDERITE_INGOT.get())), true, 0.2);
        TestHost.setConfig(COMMON, "TrueNoGravity", false);
        assertFloats(drop(enchanted(Items.DIAMOND, ModEnchantments.NO_GRAVITY, 1)), true, 0.16);
    }

    @Test
    void nightVisionHelmetGivesEffectEachTick() {
        Player player = new Player(level);
        TickEvent.PLAYER_POST.invoker().tick(player);
        // There is no effect before the helmet is worn, so night vision comes from the enchanted
        // helmet. One tick then sets exactly 201 ticks.
        assertFalse(player.hasEffect(MobEffects.NIGHT_VISION));
        player.setItemSlot(EquipmentSlot.HEAD, enchanted(ModItems.ENDERITE_HELMET.get(), ModEnchantments.NIGHT_VISION, 1));
        TickEvent.PLAYER_POST.invoker().tick(player);
        assertEquals(201, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
    }

    /**
     * Builds a mixin-backed item entity that returns stack and places it at x 1, z 2 and height y,
     * falling at speed 1. It then discards the entity and calls the private onDrop by reflection
     * with a non-cancellable callback. Because the entity is discarded first, isRemoved afterward
     * tells whether the handler rescued the item.
     */
    private VoidFloatingMixin fall(ItemStack stack, double y) throws Exception {
        VoidFloatingMixin entity = new VoidFloatingMixin(EntityType.ITEM, level) {
            @Override
            public ItemStack getItem() {
                return stack;
            }
        };
        entity.setPos(1, y, 2);
        entity.setDeltaMovement(0, -1, 0);
        entity.discard();
        Method onDrop = VoidFloatingMixin.class.getDeclaredMethod("onDrop", CallbackInfo.class);
        onDrop.setAccessible(true);
        onDrop.invoke(entity, new CallbackInfo("onDrop", false));
        return entity;
    }

    @Test
    void enderiteItemSurvivesTheVoid() throws Exception {
        // Ten blocks below the minimum build height, an ingot should be kept, stopped, glowing and
        // gravity-free, and lifted to four above that height at the same x. One block above that
        // height it stays removed.
        VoidFloatingMixin entity = fall(new ItemStack(ModItems.ENDERITE_INGOT.get()), level.getMinBuildHeight() - 10);
        assertFalse(entity.isRemoved());
        assertTrue(entity.isNoGravity() && entity.hasGlowingTag());
        assertEquals(level.getMinBuildHeight() + 4, entity.getY());
        assertEquals(1, entity.getX());
        assertEquals(0, entity.getDeltaMovement().length());
        assertTrue(fall(new ItemStack(ModItems.ENDERITE_INGOT.get()), level.getMinBuildHeight() + 1).isRemoved());
    }

    @Test
    void voidFloatingByLevelAndTrim() throws Exception {
        // Void floating 3 saves a diamond at y -10 that would otherwise be lost.
        assertFalse(fall(enchanted(Items.DIAMOND, ModEnchantments.VOID_FLOATING, 3), -10).isRemoved());
        assertTrue(fall(new ItemStack(Items.DIAMOND), -10).isRemoved());
        ArmorItem helmet = new ArmorItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.HELMET, new Item.Properties());
        ItemStack trimmed = new ItemStack(helmet);
        trimmed.set(DataComponents.TRIM, new ArmorTrim(TestHost.REGISTRIES.registryOrThrow(Registries.TRIM_MATERIAL).getHolderOrThrow(ModTrimMaterials.ENDERITE)));
        // The enderite trim should save a helmet only some of the time. So 300 falls must give at
        // least one survivor and at least one loss, while the same helmet untrimmed is lost.
        int survived = 0;
        for (int i = 0; i < 300; i++) {
            survived += fall(trimmed, -10).isRemoved() ? 0 : 1;
        }
        assertTrue(survived > 0 && survived < 300, "survived " + survived);
        assertTrue(fall(new ItemStack(helmet), -10).isRemoved());
    }

    /**
     * Fires the modify-loot-table event and records, for each pool a handler adds, its first
     * entry's item and the chance of that entry's first condition. This expects every added pool
     * to start with a LootItem under a random-chance condition. A second pool for the same item
     * would overwrite the first in the map.
     */
    private static Map<Item, Float> loot(ResourceKey<LootTable> key, boolean builtin) {
        Map<Item, Float> found = new HashMap<>();
        LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(key, pool -> {
            LootItem entry = (LootItem) pool.build().entries.get(0);
            found.put(entry.item, ((LootItemRandomChanceCondition) entry.conditions.get(0)).chance());
        }, builtin);
        return found;
    }

    @Test
    void endCityTreasureGetsConfiguredPools() {
        // Defaults add four pools with these chances and no ingot, and only to the built-in End
        // city table. A non-built-in copy of that table and another built-in table get nothing.
        assertEquals(Map.of(ModItems.ENDERITE_SCRAP.get(), 0.05F, ModItems.ENDERITE_NUGGET.get(), 0.1F,
                ModItems.ENDER_CRYSTAL_SHARD.get(), 0.075F, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), 0.25F),
                loot(BuiltInLootTables.END_CITY_TREASURE, true));
        assertEquals(Map.of(), loot(BuiltInLootTables.END_CITY_TREASURE, false));
        assertEquals(Map.of(), loot(BuiltInLootTables.EMPTY, true));
    }

    @Test
    void lootSwitches() {
        TestHost.setConfig(COMMON, "EnderiteIngotsInEndCityTreasure", true);
        TestHost.setConfig(COMMON, "EnderiteIngotInChestChance", 0.5);
        assertEquals(0.5F, loot(BuiltInLootTables.END_CITY_TREASURE, true).get(ModItems.ENDERITE_INGOT.get()));
        // Each switch is turned off alone and turned back on before the next. With the ingot pool
        // still enabled, four of the five pools remain and the switched item is absent.
        Map<String, Item> switches = Map.of("EnderiteScrapInEndCityTreasures", ModItems.ENDERITE_SCRAP.get(),
                "EnderiteNuggetsInEndCityTreasure", ModItems.ENDERITE_NUGGET.get(),
                "EnderCrystalShardInEndCityTreasures", ModItems.ENDER_CRYSTAL_SHARD.get(),
                "EnderiteUpgradeSmithingTemplateInEndCityTreasures", ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());
        switches.forEach((key, item) -> {
            TestHost.setConfig(COMMON, key, false);
            Map<Item, Float> pools = loot(BuiltInLootTables.END_CITY_TREASURE, true);
            assertFalse(pools.containsKey(item), key);
            assertEquals(4, pools.size(), key);
            TestHost.setConfig(COMMON, key, true);
        });
        // With EnableChestLoot off, every pool is dropped even though all item switches are on.
        TestHost.setConfig(COMMON, "EnableChestLoot", false);
        assertEquals(Map.of(), loot(BuiltInLootTables.END_CITY_TREASURE, true));
    }
}

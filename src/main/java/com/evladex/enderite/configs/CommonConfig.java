/*
 * Declares the mod's common settings as public static value holders and fills them all in one pass
 * through a ConfigBuilder in configure. Each holder is null until configure runs, so any code that
 * reads these fields must run after that call. configure moves the builder through nested sections
 * with push and pop, and every define lands in the section most recently pushed and not yet
 * popped. The pushes and pops balance, so the builder ends at the top level. Some entries chain
 * requiresClientRestart, requiresWorldRestart, onlyForModLoader or comment before define, and each
 * of these applies to that one call chain.
 */
package com.evladex.enderite.configs;

import com.evladex.configapi.config.ConfigBuilder;
import com.evladex.configapi.config.ConfigValueTypes.BooleanValue;
import com.evladex.configapi.config.ConfigValueTypes.DoubleValue;
import com.evladex.configapi.config.ConfigValueTypes.FloatValue;
import com.evladex.configapi.config.ConfigValueTypes.IntegerValue;
import com.evladex.configapi.config.IConfigurator;

/**
 * Implements IConfigurator, and its configure method is the only place the static fields below are
 * assigned; the class holds no other state.
 */
public class CommonConfig implements IConfigurator {

    /**
     * Assigned at the start of configure, before any push, so these four entries sit outside every
     * section.
     */
    public static BooleanValue EnderiteItemsHaveNoGravity;
    public static BooleanValue TrueNoGravity;
    public static IntegerValue EnderCrystalGrowSpeed;
    public static BooleanValue CrackedEnderiteOre;

    // Armor
    // Full set bonus
    public static BooleanValue EnderiteFullSetBonus;
    public static BooleanValue EnderiteFullSetBonusIsEndermitePeaceful;
    public static BooleanValue EnderiteFullSetBonusSlowFallingEffect;
    public static BooleanValue EnderiteFullSetBonusIfOverDefinedValue;
    /**
     * A DoubleValue rather than a float, defined at the end of the Full Set Bonus section with
     * default 0.25.
     */
    public static DoubleValue EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue;
    // Armor stats
    public static IntegerValue EnderiteArmorDurabilityMultiplier;
    public static IntegerValue EnderiteArmorEnchantability;
    public static FloatValue EnderiteArmorToughness;
    public static FloatValue EnderiteArmorKnockbackResistance;
    public static IntegerValue EnderiteHelmetProtection;
    public static IntegerValue EnderiteChestplateProtection;
    public static IntegerValue EnderiteLeggingsProtection;
    public static IntegerValue EnderiteBootsProtection;
    /**
     * Defined alongside the four worn pieces in Armor Stats with default 11, the largest of the
     * five protection defaults (4, 9, 7, 4, 11).
     */
    public static IntegerValue EnderiteBodyProtection;

    public static BooleanValue EnderiteHelmetMakesEndermansFriendly;
    public static BooleanValue EnderiteElytraChestplateCrafting;
    public static BooleanValue EnderiteLeggingsGetNoLevitationEffectIfPressShift;
    public static BooleanValue EnderiteLeggingsGetNoLevitationEffectOpMode;
    public static BooleanValue EnderiteBootsEffect;
    public static BooleanValue EnderiteBootsOpMode;
    /**
     * Defined in the Armor section itself, not in Armor Stats, as an integer from 0 to 255.
     */
    public static IntegerValue EnderiteBootsSpeedLevel;

    // Tools
    // Sword
    public static BooleanValue EnderiteSwordTeleport;
    public static BooleanValue EnderiteSwordTeleportOnlyOnBlocks;
    public static DoubleValue EnderiteSwordTeleportRange;
    public static IntegerValue EnderiteSwordTeleportCooldown;
    public static BooleanValue EnderiteSwordNeedChargesForTeleport;
    public static IntegerValue EnderiteSwordChargesLimit;
    public static BooleanValue EnderiteSwordLevitationEffect;
    public static IntegerValue EnderiteSwordLevitationEffectTime;
    public static BooleanValue EnderiteSwordAttackerHealthBoostEffect;
    public static IntegerValue EnderiteSwordAttackerHealthBoostEffectTime;
    // Tool stats
    public static IntegerValue EnderiteToolsDurability;
    public static IntegerValue EnderiteToolsEnchantability;
    public static FloatValue EnderiteToolsAttackSpeed;
    public static FloatValue EnderiteToolsAttackDamage;
    public static IntegerValue EnderitePickaxeEndStonesMultiplier;
    /**
     * Defined directly under Tools after Tool Stats is popped, so it shares the Tools level with
     * the pickaxe multiplier.
     */
    public static IntegerValue EnderPearlStaffCooldown;

    // Chest Loot
    public static BooleanValue EnableChestLoot;
    // Items in chest
    public static BooleanValue EnderiteIngotsInEndCityTreasure;
    public static BooleanValue EnderiteNuggetsInEndCityTreasure;
    public static BooleanValue EnderiteScrapsInEndCityTreasures;
    public static BooleanValue EnderCrystalShardsInEndCityTreasures;
    public static BooleanValue EnderiteUpgradeSmithingTemplatesInEndCityTreasures;
    public static BooleanValue NightVisionEnchantmentInEndCityTreasures;
    public static BooleanValue NoGravityEnchantmentInEndCityTreasures;
    public static BooleanValue VoidFloatingEnchantmentInEndCityTreasures;
    // Items in chest chance
    public static FloatValue EnderiteIngotsInChestChance;
    public static FloatValue EnderiteNuggetsInChestChance;
    public static FloatValue EnderiteScrapsInChestChance;
    public static FloatValue EnderCrystalShardsInChestChance;
    public static FloatValue EnderiteUpgradeSmithingTemplatesInChestChance;
    public static FloatValue NightVisionEnchantmentInChestChance;
    public static FloatValue NoGravityEnchantmentInChestChance;
    public static FloatValue VoidFloatingEnchantmentInChestChance;

    /**
     * Builds every entry in one pass, and the order of calls matters: moving a define across a
     * push or pop moves it into a different section.
     */
    @Override
    public void configure(ConfigBuilder builder) {
        // Top-level toggle with default true; TrueNoGravity below defaults to false.
        EnderiteItemsHaveNoGravity = builder.comment("If false, then Enderite Items have normal gravity.")
                .define("EnderiteItemsHaveNoGravity", true);

        TrueNoGravity = builder.comment("If true, then the items have no gravity, with false, the vertical spread is slowed down.")
                .define("TrueNoGravity", false);

        // Integer from 0 to 100 with default 5; its entry text says lower values grow faster.
        EnderCrystalGrowSpeed = builder.comment("Lower is faster. You can not set very much but a little.")
                .defineInRange("EnderCrystalGrowSpeed", 5, 0, 100);

        // First entry to chain requiresClientRestart; the three entries above carry no restart
        // flag.
        CrackedEnderiteOre = builder.requiresClientRestart().comment("If true, then you need to blow up the Enderite Ore, to get Cracked Enderite Ore, and the cracked version can be mined to get Raw Enderite")
                .define("CrackedEnderiteOre", false);

        // Enderite Armor
        builder.push("Armor");
        // Nested inside Armor, so its five entries sit two levels deep and are closed by the pop
        // below before Armor Stats opens.
        builder.push("Full Set Bonus");

        EnderiteFullSetBonus = builder.comment("If false, then you do not get the full set bonus.")
                .define("EnderiteFullSetBonus", true);

        EnderiteFullSetBonusIsEndermitePeaceful = builder.comment("If false, then Endermites will attack you, only if you hit one of them.")
                .define("EnderiteFullSetBonusIsEndermitePeaceful", true);

        EnderiteFullSetBonusSlowFallingEffect = builder.comment("If true, then you get the slow falling effect, if you pressed shift.")
                .define("EnderiteFullSetBonusSlowFallingEffect", false);

        EnderiteFullSetBonusIfOverDefinedValue = builder.comment("If false, then you get always the full set bonus.")
                .define("EnderiteFullSetBonusIfOverDefinedValue", true);

        // Bounded to 0.0 through 1.0 with default 0.25.
        EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue = builder.comment("If the armor durability is over the value, then you get the full set bonus. (Max Armor Durability / (Max Armor Durability - Damage Value))")
                .defineInRange("EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue", 0.25, 0.0, 1.0);

        // Closes Full Set Bonus only; Armor stays open for Armor Stats and for the item entries
        // after it.
        builder.pop();

        // The section push is flagged, yet each define inside also chains requiresClientRestart
        // itself instead of relying on the section's flag.
        builder.requiresClientRestart().push("Armor Stats");

        // With Integer.MAX_VALUE as the upper limit, zero is the only real bound; the other stats
        // here follow the same pattern, and the float ones use Float.MAX_VALUE.
        EnderiteArmorDurabilityMultiplier = builder.requiresClientRestart().comment("This is a multiplier for the durability.")
                .defineInRange("EnderiteArmorDurabilityMultiplier", 42, 0, Integer.MAX_VALUE);

        EnderiteArmorEnchantability = builder.requiresClientRestart().comment("The Enchantability. The higher, the more enchantments or higher levels.")
                .defineInRange("EnderiteArmorEnchantability", 25, 0, Integer.MAX_VALUE);

        EnderiteArmorToughness = builder.requiresClientRestart().comment("Here you can configure the Armor Toughness.")
                .defineInRange("EnderiteArmorToughness", 3.5f, 0f, Float.MAX_VALUE);

        EnderiteArmorKnockbackResistance = builder.requiresClientRestart().comment("Here you can set the Knockback Resistance.")
                .defineInRange("EnderiteArmorKnockbackResistance", 0.1f, 0f, Float.MAX_VALUE);

        // These five protection entries call defineInRange without comment, so they carry no
        // description text.
        EnderiteHelmetProtection = builder.requiresClientRestart().defineInRange("EnderiteHelmetProtection", 4, 0, Integer.MAX_VALUE);
        EnderiteChestplateProtection = builder.requiresClientRestart().defineInRange("EnderiteChestplateProtection", 9, 0, Integer.MAX_VALUE);
        EnderiteLeggingsProtection = builder.requiresClientRestart().defineInRange("EnderiteLeggingsProtection", 7, 0, Integer.MAX_VALUE);
        EnderiteBootsProtection = builder.requiresClientRestart().defineInRange("EnderiteBootsProtection", 4, 0, Integer.MAX_VALUE);
        EnderiteBodyProtection = builder.requiresClientRestart().defineInRange("EnderiteBodyProtection", 11, 0, Integer.MAX_VALUE);

        // Returns to Armor, so the helmet, elytra, leggings and boots entries that follow are
        // placed in Armor and not in Armor Stats.
        builder.pop();

        EnderiteHelmetMakesEndermansFriendly = builder.comment("False means that Endermans attack you, if you look them in the face.")
                .define("EnderiteHelmetMakesEndermansFriendly", true);

        // The only entry in this class to chain onlyForModLoader and requiresWorldRestart; the
        // loader argument is one string that names both loaders.
        EnderiteElytraChestplateCrafting = builder.onlyForModLoader("Forge and NeoForge").requiresWorldRestart().comment("If false, then you cannot craft the Enderite Elytra Chestplate. Requires a reload!")
                .define("EnderiteElytraChestplateCrafting", true);

        EnderiteLeggingsGetNoLevitationEffectIfPressShift = builder.comment("If false (and op mode false), then you can get the levitation effect. (To disable it completely, disable also the op mode)")
                .define("EnderiteLeggingsGetNoLevitationEffectIfPressShift", true);

        EnderiteLeggingsGetNoLevitationEffectOpMode = builder.comment("If true, then you can not get the levitation effect with the leggings.")
                .define("EnderiteLeggingsGetNoLevitationEffectOpMode", false);

        EnderiteBootsEffect = builder.comment("If false, then you don't get a speed effect.")
                .define("EnderiteBootsEffect", true);

        EnderiteBootsOpMode = builder.comment("If true, then you can run faster inside the End.")
                .define("EnderiteBootsOpMode", false);

        // Integer from 0 to 255; its text says 0 is Speed level 1, so the default of 2 stands for
        // level 3.
        EnderiteBootsSpeedLevel = builder.comment("0 is Speed Level 1. Allows you to run faster on specific blocks.")
                .defineInRange("EnderiteBootsSpeedLevel", 2, 0, 255);

        // Closes Armor and returns to the top level before Tools is pushed.
        builder.pop();

        // Enderite Tools
        builder.push("Tools");

        // Enderite Sword
        builder.push("Enderite Sword");
        // Third level, under Tools and then Enderite Sword; the five teleport entries live here.
        builder.push("Teleport");

        EnderiteSwordTeleport = builder.comment("If false, then the teleport is disabled.")
                .define("EnderiteSwordTeleport", true);

        EnderiteSwordTeleportOnlyOnBlocks = builder.comment("If false, then you can teleport you in the air.")
                .define("EnderiteSwordTeleportOnlyOnBlocks", true);

        // Double from 1 to 999 with default 20, so the range excludes a zero teleport distance.
        EnderiteSwordTeleportRange = builder.comment("The range how far you teleport is. 1 is 1 block.")
                .defineInRange("EnderiteSwordTeleportRange", 20d, 1d, 999d);

        // Counted in ticks according to its text; range 0 to 999, default 40.
        EnderiteSwordTeleportCooldown = builder.comment("0 is no cooldown. It is in ticks.")
                .defineInRange("EnderiteSwordTeleportCooldown", 40, 0, 999);

        EnderiteSwordNeedChargesForTeleport = builder.comment("If false, then you can teleport every time and lose for one teleport 5 Durability. You need to charge your sword with Ender Pearls.")
                .define("EnderiteSwordNeedChargesForTeleport", true);

        // The lower bound is 1, so zero falls outside the declared range; the default is 32.
        EnderiteSwordChargesLimit = builder.comment("Set the limit, how many teleport charges you can have on your sword.")
                .defineInRange("EnderiteSwordChargesLimit", 32, 1, 999999);

        // Pops only Teleport, so the levitation and health boost entries below belong to Enderite
        // Sword.
        builder.pop();

        EnderiteSwordLevitationEffect = builder.comment("If true, then the sword gives your target the levitation effect.")
                .define("EnderiteSwordLevitationEffect", false);

        // Range 0 to 1000 ticks with default 10; its text calls 0 disabled, a separate switch from
        // the boolean above.
        EnderiteSwordLevitationEffectTime = builder.comment("0 is disabled. It is in ticks. Default is 10.")
                .defineInRange("EnderiteSwordLevitationEffectTime", 10, 0, 1000);

        EnderiteSwordAttackerHealthBoostEffect = builder.comment("If true, then the sword gives you health boost.")
                .define("EnderiteSwordAttackerHealthBoostEffect", false);

        EnderiteSwordAttackerHealthBoostEffectTime = builder.comment("0 is disabled. It is in ticks. Default is 10.")
                .defineInRange("EnderiteSwordAttackerHealthBoostEffectTime", 10, 0, 1000);

        // Closes Enderite Sword; Tools is still open for Tool Stats.
        builder.pop();

        // Tool Stats
        builder.comment("Here you can modify the Stats of Enderite Tools").requiresClientRestart().push("Tool Stats");

        EnderiteToolsDurability = builder.requiresClientRestart().comment("The durability of Enderite Tools.")
                .defineInRange("EnderiteToolsDurability", 2777, 0, Integer.MAX_VALUE);

        EnderiteToolsEnchantability = builder.requiresClientRestart().comment("Here you can change the tools enchantment value. The higher, the more enchants or higher levels.")
                .defineInRange("EnderiteToolsEnchantability", 25, 0, Integer.MAX_VALUE);

        // Attack damage is defined before attack speed, the reverse of the field declaration
        // order; each field is matched by its assignment, not by its position.
        EnderiteToolsAttackDamage = builder.requiresClientRestart().comment("This changes the attack damage of all Enderite Items")
                .defineInRange("EnderiteToolsAttackDamage", 5f, 0f, Float.MAX_VALUE);

        EnderiteToolsAttackSpeed = builder.requiresClientRestart().comment("This changes the attack speed of all Enderite Items")
                .defineInRange("EnderiteToolsAttackSpeed", 10f, 0f, Float.MAX_VALUE);

        // Returns to Tools, so the two entries below sit beside Tool Stats and carry no restart
        // flag.
        builder.pop();

        // The lower bound of 1 is what its text calls no multiplier; range up to 100, default 5.
        EnderitePickaxeEndStonesMultiplier = builder.comment("1 is without a multiplier. Default is 5.")
                .defineInRange("EnderitePickaxeEndStonesMultiplier", 5, 1, 100);

        // Range 0 to 1000 ticks with default 40, twice the 20 its text gives for a normal Ender
        // Pearl.
        EnderPearlStaffCooldown = builder.comment("0 no Cooldown. 20 is the normal Ender Pearl Cooldown.")
                .defineInRange("EnderPearlStaffCooldown", 40, 0, 1000);

        // Closes Tools and returns to the top level.
        builder.pop();

        // Chest Loot
        builder.requiresClientRestart().push("Chest Loot");

        // Defined in Chest Loot before either nested section opens.
        EnableChestLoot = builder.requiresClientRestart().comment("If false, then Enderite Items will not spawn in End City Treasures.")
                .define("EnableChestLoot", true);

        // Items in chest
        builder.requiresClientRestart().push("Items in Chests");

        // Ingots default to false; of the other seven item flags in this block, only No Gravity
        // also defaults to false.
        EnderiteIngotsInEndCityTreasure = builder.requiresClientRestart().comment("If false, then Enderite Ingots don't spawn in End City Treasures.")
                .define("EnderiteIngotsInEndCityTreasure", false);

        EnderiteNuggetsInEndCityTreasure = builder.requiresClientRestart().comment("If false, then Enderite Nuggets don't spawn in End City Treasures.")
                .define("EnderiteNuggetsInEndCityTreasure", true);

        // Here the key string passed to define differs from the field name (Scrap versus Scraps),
        // as it does for the shard, template and ingot and nugget chance entries, so match saved
        // settings by the key, not the field.
        EnderiteScrapsInEndCityTreasures = builder.requiresClientRestart().comment("If false, then Enderite Scrap don't spawn in End City Treasures.")
                .define("EnderiteScrapInEndCityTreasures", true);

        EnderCrystalShardsInEndCityTreasures = builder.requiresClientRestart().comment("If false, then Ender Crystal Shards don't spawn in End City Treasures.")
                .define("EnderCrystalShardInEndCityTreasures", true);

        EnderiteUpgradeSmithingTemplatesInEndCityTreasures = builder.requiresClientRestart().comment("If false, then Enderite Upgrade Smithing Templates don't spawn in End City Treasures.")
                .define("EnderiteUpgradeSmithingTemplateInEndCityTreasures", true);

        NightVisionEnchantmentInEndCityTreasures = builder.requiresClientRestart().comment("If false, then the Night Vision Enchantment don't spawn in End City Treasures.")
                .define("NightVisionEnchantmentInEndCityTreasures", true);

        NoGravityEnchantmentInEndCityTreasures = builder.requiresClientRestart().comment("If false, then the No Gravity Enchantment do spawn in End City Treasures.")
                .define("NoGravityEnchantmentInEndCityTreasures", false);

        VoidFloatingEnchantmentInEndCityTreasures = builder.requiresClientRestart().comment("If false, then the Void Floating Enchantment don't spawn in End City Treasures.")
                .define("VoidFloatingEnchantmentInEndCityTreasures", true);

        // Closes Items in Chests; Chest Loot stays open for the chance section.
        builder.pop();

        // Each chance in this section is bounded to 0.0 through 1.0, so the template default of
        // 0.25 is one in four and the ingot default of 0.001 is one in a thousand.
        builder.requiresClientRestart().push("Item in Chest Chances");

        EnderiteIngotsInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Ingots spawns inside the End City Treasure.")
                .defineInRange("EnderiteIngotInChestChance", 0.001F, 0.0F, 1.0F);

        EnderiteNuggetsInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Nuggets spawns inside the End City Treasure.")
                .defineInRange("EnderiteNuggetInChestChance", 0.1F, 0.0F, 1.0F);

        EnderiteScrapsInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Scraps spawns inside the End City Treasure.")
                .defineInRange("EnderiteScrapsInChestChance", 0.05F, 0.0F, 1.0F);

        // The default of 0.075 lies between the nugget chance of 0.1 and the scrap chance of 0.05.
        EnderCrystalShardsInChestChance = builder.requiresClientRestart().comment("The chance that Ender Crystal Shards spawns inside the End City Treasure.")
                .defineInRange("Ender CrystalShardInChestChance", 0.075F, 0.0F, 1.0F);

        EnderiteUpgradeSmithingTemplatesInChestChance = builder.requiresClientRestart().comment("The chance that Enderite Upgrade Smithing Templates spawns inside the End City Treasure.")
                .defineInRange("EnderiteUpgradeSmithingTemplateInChestChance", 0.25F, 0.0F, 1.0F);

        NightVisionEnchantmentInChestChance = builder.requiresClientRestart().comment("The chance that the Night Vision Enchantment spawns inside the End City Treasure.")
                .defineInRange("NightVisionEnchantmentInChestChance", 0.05F, 0.0F, 1.0F);

        // At 0.2 this is the highest enchantment chance, four times the 0.05 used for Night Vision
        // and Void Floating.
        NoGravityEnchantmentInChestChance = builder.requiresClientRestart().comment("The chance that the No Gravity Enchantment spawns inside the End City Treasure.")
                .defineInRange("NoGravityEnchantmentInChestChance", 0.2F, 0.0F, 1.0F);

        VoidFloatingEnchantmentInChestChance = builder.requiresClientRestart().comment("The chance that the Void Floating Enchantment spawns inside the End City Treasure.")
                .defineInRange("VoidFloatingEnchantmentInChestChance", 0.05F, 0.0F, 1.0F);

        // Closes Item in Chest Chances and returns to Chest Loot.
        builder.pop();
        // Closes Chest Loot, which leaves the builder at the top level with every push matched by
        // a pop.
        builder.pop();
    }
}

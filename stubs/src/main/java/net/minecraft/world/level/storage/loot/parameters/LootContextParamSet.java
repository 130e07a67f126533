// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet: names a kind of loot context.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}

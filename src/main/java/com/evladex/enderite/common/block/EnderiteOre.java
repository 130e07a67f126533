/*
 * The ore block, whose hardness, drops and reaction to explosions depend on the cracked-ore config
 * option. With the option on, the ore cannot be mined and drops nothing, and an explosion replaces
 * it with the cracked variant. With it off, it is a very hard, blast-resistant ore that needs the
 * correct tool, and explosions have no extra effect.
 */
package com.evladex.enderite.common.block;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class EnderiteOre extends Block {
  public EnderiteOre() {
    super(getEnderiteOreProperties());
  }

  /**
   * Read only once, when the block is constructed, so changing the option later does not change
   * the properties of an existing instance; a strength of -1 makes the block unbreakable by
   * mining.
   */
  private static Properties getEnderiteOreProperties() {
    if (CommonConfig.CrackedEnderiteOre.getValue()) {
      return Properties.of()
              .mapColor(MapColor.COLOR_CYAN)
              .sound(SoundType.ANCIENT_DEBRIS)
              .strength(-1.0F, 9.0F)
              .noLootTable();
    }
    return Properties.of()
            .mapColor(MapColor.COLOR_CYAN)
            .sound(SoundType.ANCIENT_DEBRIS)
            .strength(35, 1200)
            .requiresCorrectToolForDrops();
  }

  @Override
  public void wasExploded(Level level, BlockPos blockPos, Explosion explosion) {
    // This check happens at explosion time, not at construction, so this branch follows the
    // option's value when the blast happens.
    if (CommonConfig.CrackedEnderiteOre.getValue()) {
      level.setBlockAndUpdate(blockPos, ModBlocks.CRACKED_ENDERITE_ORE.get().defaultBlockState());
    }
  }
}

/*
 * Targets Player as a mixin but adds no members or injections.
 */
package com.evladex.enderite.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@SuppressWarnings("UnusedMixin")
@Mixin(Player.class)
public class EndRespawnAnchorMixin {
}

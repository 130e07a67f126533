// Stand-in for Minecraft's net.minecraft.world.item.armortrim.ArmorTrim: the trim material on a piece of armor.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Holder;

/**
 * Lacks Minecraft's trim pattern.
 */
public record ArmorTrim(Holder<TrimMaterial> material) {
}

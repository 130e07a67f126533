// Stand-in for Minecraft's net.minecraft.util.valueproviders.IntProvider: base of the int provider data.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}

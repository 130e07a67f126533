// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect: a marker; effects do nothing here.
package net.minecraft.world.effect;

public class MobEffect {
}

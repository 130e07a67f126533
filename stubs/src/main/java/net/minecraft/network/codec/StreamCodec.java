// Stand-in for Minecraft's net.minecraft.network.codec.StreamCodec: a marker; nothing is sent over a network here.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
}

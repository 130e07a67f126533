// Stand-in for Minecraft's net.minecraft.network.codec.ByteBufCodecs: the codecs the mod names.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    StreamCodec<Object, Integer> VAR_INT = new StreamCodec<>() {
    };
}

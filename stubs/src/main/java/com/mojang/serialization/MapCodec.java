// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec: a unit codec holding its one value.
package com.mojang.serialization;

public class MapCodec<A> {
    private final A value;

    private MapCodec(A value) {
        this.value = value;
    }

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>(value);
    }

    public MapCodec<A> stable() {
        return this;
    }
}

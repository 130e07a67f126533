// Stand-in for Minecraft's net.minecraft.advancements.critereon.MinMaxBounds: integer bounds, only ANY.
package net.minecraft.advancements.critereon;

import java.util.Optional;

public interface MinMaxBounds {
    record Ints(Optional<Integer> min, Optional<Integer> max) {
        public static final Ints ANY = new Ints(Optional.empty(), Optional.empty());
    }
}

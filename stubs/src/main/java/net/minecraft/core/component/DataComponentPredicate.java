// Stand-in for Minecraft's net.minecraft.core.component.DataComponentPredicate: only the empty predicate the mod uses.
package net.minecraft.core.component;

public final class DataComponentPredicate {
    public static final DataComponentPredicate EMPTY = new DataComponentPredicate();
}

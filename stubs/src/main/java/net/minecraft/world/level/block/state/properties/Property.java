// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.Property: a named set of possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> possibleValues;

    protected Property(String name, Class<T> valueClass, List<T> possibleValues) {
        this.name = name;
        this.valueClass = valueClass;
        this.possibleValues = possibleValues;
    }

    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    public List<T> getPossibleValues() {
        return possibleValues;
    }

    /**
     * Enums give their lowercased name here, while Minecraft's enum properties use the value's
     * serialized name.
     */
    public String getName(T value) {
        return value instanceof Enum<?> e ? e.name().toLowerCase() : value.toString();
    }

    @Override
    public String toString() {
        return name;
    }
}

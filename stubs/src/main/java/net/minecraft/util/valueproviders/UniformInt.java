// Stand-in for Minecraft's net.minecraft.util.valueproviders.UniformInt: plain data.
package net.minecraft.util.valueproviders;

public class UniformInt extends IntProvider {
    public final int minInclusive;
    public final int maxInclusive;

    private UniformInt(int minInclusive, int maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static UniformInt of(int minInclusive, int maxInclusive) {
        return new UniformInt(minInclusive, maxInclusive);
    }
}

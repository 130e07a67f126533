// Stand-in for Minecraft's net.minecraft.core.Direction: the six faces with their steps, axes and yaw.
package net.minecraft.core;

import net.minecraft.util.RandomSource;

public enum Direction {
    /**
     * DOWN and UP give yaw 0 here; Minecraft's toYRot gives 270 for both.
     */
    DOWN(0, -1, 0, Axis.Y, 0), UP(0, 1, 0, Axis.Y, 0), NORTH(0, 0, -1, Axis.Z, 180), SOUTH(0, 0, 1, Axis.Z, 0), WEST(-1, 0, 0, Axis.X, 90), EAST(1, 0, 0, Axis.X, 270);

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final Axis axis;
    private final float yRot;

    Direction(int stepX, int stepY, int stepZ, Axis axis, float yRot) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
        this.yRot = yRot;
    }

    public static Direction getRandom(RandomSource random) {
        return values()[random.nextInt(values().length)];
    }

    public static Direction getNearest(double x, double y, double z) {
        Direction nearest = NORTH;
        // Because this starts below every dot product, a zero vector picks DOWN here, while
        // Minecraft's start value keeps NORTH.
        double best = Double.NEGATIVE_INFINITY;
        for (Direction direction : values()) {
            double dot = x * direction.stepX + y * direction.stepY + z * direction.stepZ;
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public Axis getAxis() {
        return axis;
    }

    public float toYRot() {
        return yRot;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public enum Axis {
        X, Y, Z;

        public boolean isVertical() {
            return this == Y;
        }

        public boolean isHorizontal() {
            return this != Y;
        }
    }
}

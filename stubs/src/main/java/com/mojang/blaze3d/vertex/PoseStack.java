// Stand-in for blaze3d's com.mojang.blaze3d.vertex.PoseStack: a plain stack of pose matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.add(new Pose(new Matrix4f()));
    }

    public void pushPose() {
        poses.addLast(new Pose(new Matrix4f(last().pose())));
    }

    public void popPose() {
        poses.removeLast();
    }

    public void translate(float x, float y, float z) {
        last().pose().translate(x, y, z);
    }

    public Pose last() {
        return poses.getLast();
    }

    /**
     * Unlike Minecraft's Pose, holds no normal matrix.
     */
    public record Pose(Matrix4f pose) {
    }
}

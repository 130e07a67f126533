// Stand-in for blaze3d's com.mojang.blaze3d.vertex.VertexConsumer: receives vertices; a test may record them.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    VertexConsumer addVertex(Matrix4f pose, float x, float y, float z);
}

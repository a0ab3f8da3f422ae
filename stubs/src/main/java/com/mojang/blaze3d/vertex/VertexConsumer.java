// Stand-in for Mojang's VertexConsumer: a plain holder, nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}

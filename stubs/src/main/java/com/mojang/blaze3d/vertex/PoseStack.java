// Stand-in for Mojang's PoseStack: a plain holder, nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}

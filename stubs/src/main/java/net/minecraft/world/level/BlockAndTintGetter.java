// Stand-in for Minecraft's BlockAndTintGetter: where a block colour is asked for.
package net.minecraft.world.level;

public interface BlockAndTintGetter {
}

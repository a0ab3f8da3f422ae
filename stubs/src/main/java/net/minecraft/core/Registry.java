// Stand-in for Minecraft's Registry type: only names the kind of registry a ResourceKey points into.
package net.minecraft.core;

public interface Registry<T> {
}

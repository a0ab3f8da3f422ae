// Stand-in for Minecraft's Packet: what the server sends to a client; the stand-in connection logs it.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

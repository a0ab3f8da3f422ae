// Stand-in for Minecraft's ServerGamePacketListenerImpl: the player's connection; game packets sent to it are logged.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_7678_(x, y, z, yRot, xRot);
	}

	public void m_9829_(Packet<?> packet) {
		player.m_20194_().log("packet to " + player.m_7755_().getString() + ": " + packet);
	}
}

// Stand-in for Forge's NetworkEvent: the context a message handler gets; queued work runs on the receiving side's thread, here at once, and like the game's task queue it logs a failing task instead of passing it on.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void enqueueWork(Runnable work) {
			try {
				work.run();
			} catch (RuntimeException e) {
				System.err.println("Error executing task on " + direction.getReceptionSide() + ": " + e);
			}
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}
	}
}

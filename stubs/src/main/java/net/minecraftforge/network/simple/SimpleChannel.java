// Stand-in for Forge's SimpleChannel: each message is encoded to bytes, decoded on the other side and handed to its handler; a client gets it when it plays as a player the target reaches.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Registration<>(index, encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.m_91087_();
		if (client == null)
			throw new IllegalStateException("No client is connected to a server");
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, client.getServerPlayer()));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		// Only the local client's player is tested, so other players the target reaches receive
		// nothing, while Forge sends to every matching connection.
		if (client != null && target.reaches().test(client.getServerPlayer())) {
			client.sync();
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
		}
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder.accept(message, buffer);
		// The message is handled at once on the calling thread, not later after a network trip as
		// in Forge.
		registration.handler.accept(registration.decoder.apply(buffer), () -> context);
	}
}

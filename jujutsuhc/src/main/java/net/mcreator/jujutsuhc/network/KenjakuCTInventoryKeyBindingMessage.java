/*
 * Carries a key press from client to server as two ints, type then pressedms, and on the server
 * hands both unchanged to KenjakuCTInventoryMessage.pressAction. The buffer constructor must read
 * the ints in the same order that buffer writes them. handler defers the action with enqueueWork
 * and marks the packet handled straight away. registerMessage adds the encoder, decoder and
 * handler to JujutsuhcMod during common setup.
 */
package net.mcreator.jujutsuhc.network;

import java.util.function.Supplier;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by key X. It opens the same menu as key O.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KenjakuCTInventoryKeyBindingMessage {
	int type, pressedms;

	public KenjakuCTInventoryKeyBindingMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public KenjakuCTInventoryKeyBindingMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KenjakuCTInventoryKeyBindingMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KenjakuCTInventoryKeyBindingMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Only type 0 does anything in the forwarded call, so any other type value sent with this
	 * message is silently ignored.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		KenjakuCTInventoryMessage.pressAction(entity, type, pressedms);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuhcMod.addNetworkMessage(KenjakuCTInventoryKeyBindingMessage.class, KenjakuCTInventoryKeyBindingMessage::buffer, KenjakuCTInventoryKeyBindingMessage::new, KenjakuCTInventoryKeyBindingMessage::handler);
	}
}

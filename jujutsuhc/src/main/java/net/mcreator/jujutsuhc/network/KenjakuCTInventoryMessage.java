/*
 * Serializes type and pressedms as two ints in a fixed order and, on the server, opens the
 * KenjakuTechniquesGuiMenu screen for the sending player. handler schedules pressAction with
 * enqueueWork rather than running it inside the network callback, and marks the packet handled at
 * once. pressAction builds an anonymous MenuProvider whose menu gets a fresh buffer holding the
 * player's block position, the same position that is passed to NetworkHooks.openScreen.
 */
package net.mcreator.jujutsuhc.network;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.world.inventory.KenjakuTechniquesGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Sent by key O. The server opens the Kenjaku techniques menu for the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KenjakuCTInventoryMessage {
	int type, pressedms;

	public KenjakuCTInventoryMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public KenjakuCTInventoryMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KenjakuCTInventoryMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KenjakuCTInventoryMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Opens the menu at the player's block position. Only a server player can open it, so the call
	 * the client makes with its own player does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 is ignored, and KenjakuCTInventoryKeyBindingMessage forwards its
		// values here, so both messages depend on this check.
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			// One _bpos is built from the player's three coordinates and used twice, in the menu's
			// buffer and in openScreen, so the menu and the client screen get the same position.
			BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("KenjakuTechniquesGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A new buffer is made each time a menu is built and holds only the position
					// written by m_130064_, so KenjakuTechniquesGuiMenu must read exactly that
					// from it.
					return new KenjakuTechniquesGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuhcMod.addNetworkMessage(KenjakuCTInventoryMessage.class, KenjakuCTInventoryMessage::buffer, KenjakuCTInventoryMessage::new, KenjakuCTInventoryMessage::handler);
	}
}

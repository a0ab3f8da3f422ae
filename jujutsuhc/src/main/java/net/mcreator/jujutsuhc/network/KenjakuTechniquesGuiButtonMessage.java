/*
 * Carries a button index and an x, y, z position as four ints from the techniques screen to the
 * server, where the index picks one of three PlayerKenjakuCT procedures to run on the sender. The
 * buffer constructor reads the fields in the order that buffer writes them: buttonID, x, y, z.
 * handler queues handleButtonAction with enqueueWork and marks the packet handled. registerMessage
 * adds the message to JujutsuhcMod during common setup.
 */
package net.mcreator.jujutsuhc.network;

import java.util.function.Supplier;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.procedures.PlayerKenjakuCT1Procedure;
import net.mcreator.jujutsuhc.procedures.PlayerKenjakuCT2Procedure;
import net.mcreator.jujutsuhc.procedures.PlayerKenjakuCT3Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the buttons of the Kenjaku techniques screen, with the button index and the menu's
 * position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KenjakuTechniquesGuiButtonMessage {
	private final int buttonID, x, y, z;

	public KenjakuTechniquesGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public KenjakuTechniquesGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(KenjakuTechniquesGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(KenjakuTechniquesGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Button 0 fills technique slot 2, button 1 slot 1 and button 2 slot 3.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each index is tested on its own. Because the three values differ, at most one procedure
		// runs per message, and an index outside 0 to 2 runs none; for example, buttonID 3 does
		// nothing.
		if (buttonID == 0) {
			PlayerKenjakuCT2Procedure.execute(entity);
		}
		if (buttonID == 1) {
			PlayerKenjakuCT1Procedure.execute(entity);
		}
		if (buttonID == 2) {
			PlayerKenjakuCT3Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuhcMod.addNetworkMessage(KenjakuTechniquesGuiButtonMessage.class, KenjakuTechniquesGuiButtonMessage::buffer, KenjakuTechniquesGuiButtonMessage::new, KenjakuTechniquesGuiButtonMessage::handler);
	}
}

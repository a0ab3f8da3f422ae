/*
 * Defines two client key mappings that send a message to the server on each new press and also run
 * that message's pressAction locally. Both mappings are registered with Forge. A client tick
 * listener also calls m_90859_ on both mappings, but only while f_91080_ of the client instance is
 * null.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.network.KenjakuCTInventoryKeyBindingMessage;
import net.mcreator.jujutsuhc.network.KenjakuCTInventoryMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhcModKeyMappings {
	/**
	 * Default key code 88 in the misc category. isDownOld holds the previous state, so the code in
	 * the if runs once per press, when the state goes from up to down, and not on release or while
	 * the key is held. The message carries two zeros as its arguments.
	 */
	public static final KeyMapping KENJAKU_CT_INVENTORY_KEY_BINDING = new KeyMapping("key.jujutsuhc.kenjaku_ct_inventory_key_binding", 88, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JujutsuhcMod.PACKET_HANDLER.sendToServer(new KenjakuCTInventoryKeyBindingMessage(0, 0));
				KenjakuCTInventoryKeyBindingMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge logic as above, with default key code 79, sending KenjakuCTInventoryMessage
	 * instead.
	 */
	public static final KeyMapping KENJAKU_CT_INVENTORY = new KeyMapping("key.jujutsuhc.kenjaku_ct_inventory", 79, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JujutsuhcMod.PACKET_HANDLER.sendToServer(new KenjakuCTInventoryMessage(0, 0));
				KenjakuCTInventoryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KENJAKU_CT_INVENTORY_KEY_BINDING);
		event.register(KENJAKU_CT_INVENTORY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				KENJAKU_CT_INVENTORY_KEY_BINDING.m_90859_();
				KENJAKU_CT_INVENTORY.m_90859_();
			}
		}
	}
}

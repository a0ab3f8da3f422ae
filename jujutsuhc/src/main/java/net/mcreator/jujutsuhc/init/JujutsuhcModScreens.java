/*
 * Links the Kenjaku techniques menu type to its screen class on the client, so opening that menu
 * shows KenjakuTechniquesGuiScreen.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.client.gui.KenjakuTechniquesGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhcModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread after parallel client setup, because
		// the screen table is not meant for concurrent writes.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(JujutsuhcModMenus.KENJAKU_TECHNIQUES_GUI.get(), KenjakuTechniquesGuiScreen::new);
		});
	}
}

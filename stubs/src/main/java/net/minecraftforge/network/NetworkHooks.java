// Stand-in for Forge's NetworkHooks: opens a menu on the server and, when the player's client runs, its screen there with the position sent as extra data.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int containerId = player.nextContainerId();
		AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
		player.f_36096_ = menu;
		player.m_20194_().log(player.m_7755_().getString() + " opened " + ForgeRegistries.MENU_TYPES.getKey(menu.m_6772_()));
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.getServerPlayer() == player) {
			client.sync();
			MenuScreens.m_96201_(menu.m_6772_(), client, containerId, provider.m_5446_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		}
	}
}

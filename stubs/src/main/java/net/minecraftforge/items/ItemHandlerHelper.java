// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player; what does not fit is dropped (logged).
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		String given = stack.toString();
		if (!player.m_150109_().m_36054_(stack) && player.m_20194_() != null)
			player.m_20194_().log(player.m_7755_().getString() + "'s inventory is full: " + given + " dropped");
	}
}

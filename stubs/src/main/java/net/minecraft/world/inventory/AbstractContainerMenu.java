// Stand-in for Minecraft's AbstractContainerMenu: the server or client side of an open menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int f_38840_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	/** Still valid: whether the player may keep the menu open. */
	public abstract boolean m_6875_(Player player);

	/** Quick move stack: the stack shift-clicked out of the slot at the index. */
	public abstract ItemStack m_7648_(Player player, int index);
}

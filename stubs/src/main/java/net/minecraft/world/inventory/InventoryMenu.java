// Stand-in for Minecraft's InventoryMenu: the player's own menu, with its (empty) crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new CraftingContainer() {
		@Override
		public void m_6596_() {
		}

		@Override
		public void m_6211_() {
		}
	};

	public InventoryMenu() {
		super(null, 0);
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// A shift-click moves nothing here; Minecraft's moves the stack between inventory
		// sections.
		return ItemStack.f_41583_;
	}
}

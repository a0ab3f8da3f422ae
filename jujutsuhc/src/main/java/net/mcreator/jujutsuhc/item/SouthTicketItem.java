/*
 * Defines a plain item with no custom behaviour, stacking to 64 at common rarity.
 */
package net.mcreator.jujutsuhc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SouthTicketItem extends Item {
	public SouthTicketItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}

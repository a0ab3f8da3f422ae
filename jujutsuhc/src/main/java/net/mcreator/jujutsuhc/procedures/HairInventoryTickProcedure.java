/*
 * Stamps an item stack as bottled hair using the holding entity's PlayerVariables. When HairLogic
 * is set and HairLimit is at most 3, the stack gets a coloured name built from HairOwner, NBT
 * copies of the owner's name and UUID, and fixed power values. HairMR marks a stack as already
 * stamped, so later calls leave it alone.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class HairInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing HairMR reads as 0 from the tag, so a fresh stack passes this test. A HairLimit
		// of 3 passes while 4 blocks. Nothing here raises HairLimit or clears HairLogic.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).HairLogic
				&& !((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).HairLimit > 3)
				&& !(itemstack.m_41784_().m_128459_("HairMR") == 1)) {
			// Setting HairMR to 1 here makes this guard fail on every later call for the same
			// stack.
			itemstack.m_41784_().m_128347_("HairMR", (1));
			itemstack.m_41784_().m_128347_("HairPower", (1));
			// Section-sign codes set the style: 6 selects gold and n adds underline. With
			// HairOwner X, the name is a gold "X " followed by a gold, underlined "Bottled Hair".
			itemstack.m_41714_(Component.m_237113_("\u00A76" + (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).HairOwner + " \u00A7nBottled Hair"));
			itemstack.m_41784_().m_128359_("HairOwnerName", (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).HairOwner);
			itemstack.m_41784_().m_128359_("HairOwnerUUID", (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).HairOwnerUID);
			itemstack.m_41784_().m_128347_("CursePower", (3.3));
		}
	}
}

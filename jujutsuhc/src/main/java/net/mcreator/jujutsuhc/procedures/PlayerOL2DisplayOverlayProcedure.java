/*
 * Overlay condition that returns true only when the entity's PlayerLives is exactly 2; a null
 * entity gives false, and an absent capability reads defaults.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;

public class PlayerOL2DisplayOverlayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == 2)
			return true;
		return false;
	}
}

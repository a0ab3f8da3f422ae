/*
 * Returns true only when the entity's PlayerLives is exactly 3 and its LivesOverlay is exactly 2,
 * reading a default instance if the capability is missing.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;

public class Type2PlayerOL3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is an exact double comparison, so a fractional lives value fails it.
		if (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables()).PlayerLives == 3
				&& entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables()).LivesOverlay == 2) {
			return true;
		}
		return false;
	}
}

/*
 * Range test PlayerLives <= -2 paired with LivesOverlay 2; a value of -2 also meets the exact -2
 * condition the expiry procedure checks, whereas -3 passes here but not there.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;

public class PlayerTypeOLNegative2Type2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives <= -2
				&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).LivesOverlay == 2);
	}

}

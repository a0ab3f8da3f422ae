/*
 * Records the entity's current curse technique from the jujutsucraft capability into the
 * PlayerKenjakuCT3 slot of this mod's capability and syncs it.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;

public class PlayerKenjakuCT3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The copy happens only with KenjakuCT at 1 and a PlayerCurseTechnique above 0; a zero or
		// negative value changes nothing.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT == 1
				&& !((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique <= 0)) {
			{
				double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
				// Without this mod's capability, nothing is written and nothing is synced.
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerKenjakuCT3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

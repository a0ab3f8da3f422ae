/*
 * Resets an entity's hair state: when HairLogic is set, it turns the flag off and empties
 * HairOwner and HairOwnerUID, syncing after each of the three writes.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;

public class HCEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because of this guard, an entity whose HairLogic is already false keeps any leftover
		// HairOwner values unchanged.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).HairLogic) {
			{
				boolean _setval = (false);
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairLogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("");
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairOwner = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("");
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairOwnerUID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Clears the Kenjaku state: when KenjakuCT equals 1, sets KenjakuCT and then Kenjaku to 0, syncing
 * the player variables after each write.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;

public class RemoveKenjakuProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other KenjakuCT value leaves both fields untouched; without the capability the check
		// reads a fresh PlayerVariables and the writes do nothing.
		if (((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT) == 1) {
			{
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KenjakuCT = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kenjaku = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Caps the other mod's PlayerCursePower at 2000 for an entity whose own PlayerLives is -1 and
 * whose Incarnation equals 1. It reads this mod's PlayerVariables and writes to the jujutsucraft
 * capability.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IncarnatedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three tests must hold. For example, a curse power of 2500 is cut to 2000, while
		// exactly 2000, or any entity with PlayerLives other than -1, is left unchanged.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == -1
				&& ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Incarnation == 1
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower > 2000)) {
			{
				double _setval = (2000);
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

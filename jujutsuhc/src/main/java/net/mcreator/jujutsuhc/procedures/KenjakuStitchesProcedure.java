/*
 * Draws a flat ring of stitch particles 1.7 blocks above the given position when the entity's
 * Kenjaku flag is 1 and KenjakuCT or KenjakuCopyCT is also 1. Each call emits one full ring of 25
 * points, and the particle type follows the entity's LivesOverlay value. Every flag is read from
 * the player capability, which falls back to a fresh default record when it is absent.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.init.JujutsuhcModParticleTypes;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KenjakuStitchesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double R = 0;
		double Angle = 0;
		double Points = 0;
		double sizex = 0;
		// && binds tighter than ||, so this reads Kenjaku == 1 && (KenjakuCT == 1 || KenjakuCopyCT
		// == 1).
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Kenjaku == 1
				&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT == 1
				|| (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).Kenjaku == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCopyCT == 1) {
			R = 1;
			Angle = 0;
			Points = 25;
			// ring of particles around the head
			for (int index0 = 0; index0 < (int) Points; index0++) {
				// LivesOverlay 2 picks TYPE_1 and 1 picks TYPE_2; any other value emits nothing at
				// this point, but the angle still advances.
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).LivesOverlay == 2) {
					world.m_7106_((SimpleParticleType) (JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_1.get()),
							(x + R * Math.cos(Math.toRadians(Angle))), (y + 1.7), (z + R * Math.sin(Math.toRadians(Angle))), 0, 0, 0);
				}
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).LivesOverlay == 1) {
					world.m_7106_((SimpleParticleType) (JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_2.get()),
							(x + R * Math.cos(Math.toRadians(Angle))), (y + 1.7), (z + R * Math.sin(Math.toRadians(Angle))), 0, 0, 0);
				}
				// Points is a double, so the step is 360 / 25 = 14.4 degrees; the fifth step lands
				// at 72 degrees, about 0.31 along x and 0.95 along z from the centre.
				Angle += (360 / Points);
			}
		}
	}
}

/*
 * Gives other players the mod's DROWNED_EFFECT, as long as the given entity has lives left and is
 * outside the jujutsuhc:the_after_life dimension. A player is targeted when it has no lives (-1),
 * both it and the entity have Subjugation 1, the entity has Dos 1, and the player's SV equals the
 * entity's KMDF.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SubjugationEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The holder acts only with PlayerLives above 0. The dimension key is rebuilt on each call
		// and compared by reference. A missing capability falls back to a fresh PlayerVariables
		// with its default values.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives > 0 && !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
			// Iterates over a copy of the world's player list, so the loop never walks the live
			// list.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// The holder itself is skipped, and a target needs PlayerLives exactly -1. For
				// example, a holder with KMDF 4 targets only players whose SV is 4. The effect is
				// added only where the target's level is not client-side.
				if (entity != entityiterator && (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == -1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Dos == 1
						&& (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Subjugation == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Subjugation == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).SV
						&& entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// Duration is 30 ticks, amplifier 1 (level II), not ambient and without
					// particles. Each call renews the effect, so it lasts while calls keep coming
					// and runs out about 30 ticks after the last one.
					_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.DROWNED_EFFECT.get(), 30, 1, false, false));
				}
			}
		}
	}
}

/*
 * Keeps a short DROWNED_EFFECT on other players while the deal effect is active. The source must
 * have positive PlayerLives, be outside the jujutsuhc:the_after_life dimension, and have Dos and
 * Deal at 1. Each target is another player with PlayerLives of -1, Deal at 1 and a KMDF/SV pairing
 * with the source.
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

public class DealEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives > 0 && !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
			// The player list is copied into a new ArrayList, so the loop walks a snapshot that
			// changes to the live list cannot disturb.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// The KMDF/SV match is tested both ways round: the source's KMDF equals the
				// player's SV, or the source's SV equals the player's KMDF. An entity without the
				// capability is read through a fresh PlayerVariables, so its defaults decide these
				// tests.
				if (entity != entityiterator && (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == -1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Dos == 1
						&& (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Deal == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Deal == 1
						&& ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).SV
								|| (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == (entityiterator
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF)
						&& entityiterator instanceof LivingEntity _entity) {
					// Effects are added only on the server side. The effect lasts 30 ticks (1.5
					// seconds) at amplifier 1, is not ambient and hides its particles. Each call
					// applies it afresh.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.DROWNED_EFFECT.get(), 30, 1, false, false));
				}
			}
		}
	}
}

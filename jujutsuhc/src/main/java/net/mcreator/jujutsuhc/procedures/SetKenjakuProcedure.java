/*
 * Gives the entity a KenjakuCT capability value of 1, syncs it, and for a server player grants
 * every remaining criterion of the jujutsuhc:walking_corpse advancement. This happens only while
 * KenjakuCT differs from 1, so a repeat call does nothing.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SetKenjakuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read through a fresh default PlayerVariables, so the check uses
		// that object's KenjakuCT instead of failing.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT != 1) {
			{
				double _setval = 1;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KenjakuCT = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:walking_corpse"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Criteria are awarded one by one, and only while the advancement is not yet done.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}

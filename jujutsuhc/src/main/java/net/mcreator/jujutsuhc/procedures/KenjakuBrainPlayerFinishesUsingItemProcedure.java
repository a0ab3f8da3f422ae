/*
 * Runs when an item is finished being used and does two independent things. First, when both
 * technique values are 5 and no copy is active, it marks a copy as active and saves the current
 * curse power, max power, both techniques, former power, max health, armor and display name into
 * the entity's persistent data. The expiry procedure later reads these values back. Second, for a
 * server player who holds the vessel advancement but not the possessed one, it can grant the
 * walking corpse advancement and set KenjakuCT to 1.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class KenjakuBrainPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The values are doubles, so the match needs exactly 5.0 in both PlayerCurseTechnique and
		// PlayerCurseTechnique2.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 5) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 5) {
				// A KenjakuCopyCT of 0 means no copy is running. This guard keeps the saved state
				// from being overwritten: a second use while the value is 1 skips the snapshot, so
				// the expiry step restores the values from before the first use.
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCopyCT == 0) {
					{
						// Setting the flag to 1 also lets the expiry procedure restore the state,
						// because it checks for KenjakuCopyCT == 1.
						double _setval = 1;
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.KenjakuCopyCT = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Remember the current state so it can be restored when the copy ends
					entity.getPersistentData().m_128347_("JJHCCopy1",
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX);
					entity.getPersistentData().m_128347_("JJHCCopy2",
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower);
					entity.getPersistentData().m_128347_("JJHCCopyT",
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
					entity.getPersistentData().m_128347_("JJHCCopyT2",
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2);
					entity.getPersistentData().m_128347_("JJHCCopyF",
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer);
					// A non-living entity stores -1 here, and the expiry procedure later passes
					// that value to the max_health command.
					entity.getPersistentData().m_128347_("JJHCCopyHealth",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					entity.getPersistentData().m_128347_("JJHCCopyArmor",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21172_(Attributes.f_22284_) : 0));
					// The name is stored as plain text, so any formatting on the display name is
					// lost when the expiry procedure applies it as a literal component.
					entity.getPersistentData().m_128359_("JJHCCopyName", (entity.m_5446_().getString()));
				}
			}
		}
		// All of these must hold: the player is a ServerPlayer on a ServerLevel, the
		// vessel_advancement progress is done, and CurseFinger is 0.
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:vessel_advancement"))).m_8193_())
				&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CurseFinger == 0) {
			// Returning here ends the whole method, so a player who already has
			// possessed_advancement never gets walking_corpse or KenjakuCT.
			if ((entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
					&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:possessed_advancement"))).m_8193_()))
				return;
			// The advancement and KenjakuCT are given only when PlayerFingersEated is 0.
			if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerFingersEated == 0) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:walking_corpse"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						// Every remaining criterion of walking_corpse is awarded, which completes
						// it. A completed advancement is skipped, so repeated uses award nothing
						// again.
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					// KenjakuCT is written even when the entity is not a ServerPlayer, although
					// the outer condition already requires one.
					double _setval = 1;
					entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KenjakuCT = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

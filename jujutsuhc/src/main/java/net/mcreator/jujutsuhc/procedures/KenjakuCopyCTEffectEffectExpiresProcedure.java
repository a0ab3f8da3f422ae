/*
 * Runs when the copy effect expires and undoes the copy begun in the brain item procedure. It runs
 * only when YutaCopyTimeLimit or KenjakuCopyCT is 1. It clears the Kenjaku and copy flags, then
 * writes the values saved under the JJHCCopy keys back into the curse power and technique fields.
 * It resets max health and armor through attribute commands and restores the saved name. Finally
 * it applies several 600-tick effects and removes three others.
 */
package net.mcreator.jujutsuhc.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KenjakuCopyCTEffectEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Either flag being 1 is enough, so expiry of the Yuta copy timer also runs this restore.
		if (((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).YutaCopyTimeLimit == 1)
				|| ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCopyCT == 1)) {
			{
				// Kenjaku is set back to 0, which the Kenjaku tick procedure treats as not active.
				// On later ticks that procedure starts removing the stitches helmets.
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kenjaku = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Clearing KenjakuCopyCT lets the next brain item use take a fresh snapshot.
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KenjakuCopyCT = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Restore the state saved when the copy started
			{
				// Each field is set in its own capability call, and each call syncs the variables
				// again. JJHCCopyF goes back into PlayerCursePowerFormer.
				double _setval = entity.getPersistentData().m_128459_("JJHCCopyF");
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerFormer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getPersistentData().m_128459_("JJHCCopy2");
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getPersistentData().m_128459_("JJHCCopy1");
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerMAX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getPersistentData().m_128459_("JJHCCopyT2");
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// PlayerCurseTechnique is written back as the saved double. For example, a saved
				// 5.0 becomes 5.0 again.
				double _setval = entity.getPersistentData().m_128459_("JJHCCopyT");
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Commands run only on the server and only when a server exists. They run at
			// permission level 4 with the entity as source, so @s targets this entity.
			// DecimalFormat("##") drops the fraction: a saved max health of 20.0 produces
			// "attribute @s minecraft:generic.max_health base set 20".
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("attribute @s minecraft:generic.max_health base set %Bah%")

								.replace("%Bah%", new DecimalFormat("##").format(entity.getPersistentData().m_128459_("JJHCCopyHealth"))));
			// Armor is reset the same way. A saved armor of 0 formats as "0".
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("attribute @s minecraft:generic.armor base set %GG%")

								.replace("%GG%", new DecimalFormat("##").format(entity.getPersistentData().m_128459_("JJHCCopyArmor"))));
			// The saved string becomes a literal component and is set as the entity's custom name.
			entity.m_6593_(Component.m_237113_((entity.getPersistentData().m_128461_("JJHCCopyName"))));
			// The amplifier keeps the current BRAIN_DAMAGE level when one is present and otherwise
			// uses 0. An active level 2 effect is refreshed at level 2 for 600 ticks. Both
			// booleans are false, and the same applies to UNSTABLE below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 600, ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
						? ((LivingEntity) entity).m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_()
						: 0) + 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 600, ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
						? ((LivingEntity) entity).m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
						: 0) + 0, false, false));
			// These four effects use fixed amplifiers, either 2 or 1, not the entity's existing
			// levels. Each is applied only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 600, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 600, 1, false, false));
			// SIX_EYES, STAR_RAGE and COMEDIAN are each removed only if the entity currently has
			// them.
			if (entity instanceof LivingEntity _entity && _entity.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))
				_entity.m_21195_(JujutsucraftModMobEffects.SIX_EYES.get());
			if (entity instanceof LivingEntity _entity && _entity.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()))
				_entity.m_21195_(JujutsucraftModMobEffects.STAR_RAGE.get());
			if (entity instanceof LivingEntity _entity && _entity.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get()))
				_entity.m_21195_(JujutsucraftModMobEffects.COMEDIAN.get());
		}
	}
}

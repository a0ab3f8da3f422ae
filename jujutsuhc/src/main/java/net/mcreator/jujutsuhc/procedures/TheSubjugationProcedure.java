/*
 * Lets the command caller take over each entity picked by the "Vessel" argument, or undo it. A
 * first call, gated on matching state in both players' capabilities, gives the caller the target's
 * lives and marks the target with -1 lives. It then teleports the caller to the target and puts
 * the target in spectator. One server tick later it sets the caller's Dos flag to 1. A later call
 * that finds Dos at 1 takes the reverse branch, which clears Dos after a tick, so Dos toggles
 * between the two branches.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class TheSubjugationProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// EntityArgument throws CommandSyntaxException when the selector cannot be resolved;
			// that is caught at the end, so no state changes in that case.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Vessel")) {
				// Each check reads the capability, or a fresh default instance when it is absent.
				// Entry needs all of these: caller Dos 0 and no cooldown effect, a target outside
				// the after-life dimension, caller KMDF equal to target SV, Subjugation 1 on both,
				// caller Person1 equal to the target's string id, and caller AT 2.
				if (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables()).Dos == 0
						&& !(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get()))
						&& (entityiterator.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"))
								&& entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables()).KMDF == entityiterator
												.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables()).SV
								&& entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables()).Subjugation == 1
								&& entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables()).Subjugation == 1
								&& entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables()).Person1.equals(entityiterator.m_20149_())
								&& entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables()).AT == 2)) {
					{
						// Lives are copied before the target's are overwritten with -1 below; for
						// example, a target with 3 lives leaves the caller at 3 and the target at
						// -1.
						double _setval = (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives;
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerLives = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The effect lasts 60000 ticks at amplifier 1, without the ambient flag or
					// particles, and is removed again by the exit branch.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.SUBJUGATION_EFFECT.get(), 60000, 1, false, false));
					{
						double _setval = -1;
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerLives = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// Runs "tp <caller> <target>" at permission level 4 with the caller as
						// source. Both player names are pasted into the command unquoted.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tp %name% ").replace("%name%", entity.m_7755_().getString()) + "" + entityiterator.m_7755_().getString());
						}
					}
					if (entityiterator instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
					// Runs one server tick after the steps above; a server player's connection is
					// also moved, keeping its current yaw and pitch.
					JujutsuhcMod.queueServerWork(1, () -> {
						{
							Entity _ent = entity;
							_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), _ent.m_146908_(),
										_ent.m_146909_());
						}
						// Survival mode and Dos 1 are set only if the caller is then outside the
						// after-life dimension; otherwise Dos stays 0.
						if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"))) {
							if (entity instanceof ServerPlayer _player)
								_player.m_143403_(GameType.SURVIVAL);
							{
								double _setval = 1;
								entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Dos = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					});
					// This 30-tick cooldown fails the entry check, so a repeat call inside that
					// window cannot enter again.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get(), 30, 1, false, false));
					{
						// Reads the curse technique from the separate jujutsucraft capability
						// rather than this mod's, and stores it on the caller.
						double _setval = (entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SubjugationVesselCT = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The entry branch sets Dos to 1 only in queued work, so one call never runs both
				// branches.
				if (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables()).Dos == 1) {
					{
						double _setval = 0;
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.VesselSkill = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
					// One tick later Dos returns to 0 and the subjugation effect is removed, which
					// reopens the entry branch.
					JujutsuhcMod.queueServerWork(1, () -> {
						{
							double _setval = 0;
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Dos = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(JujutsuhcModMobEffects.SUBJUGATION_EFFECT.get());
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// Selector failures are only printed, and the method returns with nothing changed.
			e.printStackTrace();
		}
	}
}

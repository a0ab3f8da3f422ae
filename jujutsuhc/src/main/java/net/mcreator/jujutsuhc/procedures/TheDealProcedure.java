/*
 * Starts or ends a deal between the calling player and each entity picked by the "Vessel" command
 * argument. A deal starts only when the caller's Dos is 0, the caller has no binding-vow cooldown
 * and every condition on the vessel below holds. The caller then takes the vessel's PlayerLives,
 * the vessel is set to -1 lives and spectator, and one tick later the caller is placed at the
 * vessel and given Dos 1. When Dos is 1, the same command instead clears VesselSkill, makes the
 * caller a spectator and resets Dos a tick later.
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

public class TheDealProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// m_91461_ can throw CommandSyntaxException, which is caught at the end and only
			// printed. With several vessels, each one goes through both the start check and the
			// end check.
			for (Entity vessel : EntityArgument.m_91461_(arguments, "Vessel")) {
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Dos == 0
						&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get()) : false))) {
					// The vessel must be outside the after-life dimension. SV and KMDF must match
					// in either direction between caller and vessel, both Deal flags must be 1,
					// Person1 or Person2 must equal the vessel's m_20149_ string, and the caller's
					// AT must be 3.
					if ((vessel.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))
							&& (((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == (vessel
									.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF
									|| (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (vessel
											.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV))
							&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Deal == 1
							&& (vessel.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Deal == 1
							&& (((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Person2.equals(vessel.m_20149_()))
									|| ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Person1.equals(vessel.m_20149_())))
							&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).AT == 3) {
						{
							// The vessel's lives are read before they are overwritten with -1
							// below. For example, a vessel with 3 lives leaves the caller with 3
							// and the vessel with -1.
							double _setval = (vessel.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives;
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerLives = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// 60000 ticks is 50 minutes at 20 ticks per second.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.DEAL_EFFECT.get(), 60000, 1, false, false));
						{
							double _setval = -1;
							vessel.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerLives = _setval;
								capability.syncPlayerVariables(vessel);
							});
						}
						{
							Entity _ent = entity;
							// The caller runs the command as source at permission level 4, for
							// example "tp <caller m_20149_> <vessel m_20149_>". It is skipped when
							// m_5776_ is true or m_20194_ is null.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"tp %name% ".replace("%name%", entity.m_20149_()) + vessel.m_20149_());
							}
						}
						if (vessel instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SPECTATOR);
						// After one tick the caller is moved again to the vessel's current
						// coordinates. If the caller is not in the after-life dimension at that
						// point, it also gets survival and Dos 1, so the next run of this command
						// takes the ending branch.
						JujutsuhcMod.queueServerWork(1, () -> {
							{
								Entity _ent = entity;
								_ent.m_6021_(vessel.m_20185_(), vessel.m_20186_(), vessel.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(vessel.m_20185_(), vessel.m_20186_(), vessel.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"))) {
								if (entity instanceof ServerPlayer _player2)
									_player2.m_143403_(GameType.SURVIVAL);
								{
									double _setval = 1;
									entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Dos = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
						// The 300-tick (15-second) cooldown blocks another start check until it
						// expires.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get(), 300, 1, false, false));
						{
							// The technique is read from JujutsucraftModVariables' capability, not
							// from this mod's, and is stored in SubjugationVesselCT.
							double _setval = (vessel.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SubjugationVesselCT = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// An active deal is ended: the player goes to spectator and the deal effect is cleared next tick
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Dos == 1) {
					{
						// VesselSkill resets at once, but Dos stays 1 until the queued work clears
						// it. Because of this, later vessels in the same loop also take this
						// branch.
						double _setval = 0;
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.VesselSkill = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
					JujutsuhcMod.queueServerWork(1, () -> {
						{
							double _setval = 0;
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Dos = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(JujutsuhcModMobEffects.DEAL_EFFECT.get());
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// An argument error only prints its trace, and no vessel is processed.
			e.printStackTrace();
		}
	}
}

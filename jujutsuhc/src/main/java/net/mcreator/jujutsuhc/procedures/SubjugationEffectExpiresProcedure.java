/*
 * Hands the given entity's lives to each bound player and then turns the entity into a lifeless
 * spectator. Outside the after-life dimension, a matching player is one whose SV equals the
 * entity's KMDF, with Subjugation 1 on both sides and AT 2 on the entity. Each matching player is
 * moved to the entity's position, receives the entity's PlayerLives and is switched to survival
 * unless it is itself in the after-life. A queued task later sets the entity's PlayerLives to -1
 * and its game mode to spectator, while its Dos is cleared at once. The -1 left behind is the
 * value SubjugationEffectActiveTickProcedure looks for on its targets.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class SubjugationEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Unlike the tick procedure, this check ignores both sides' PlayerLives, so a
				// matching player is handled whatever lives it has.
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).SV
						&& (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Subjugation == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Subjugation == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).AT == 2) {
					{
						// The position is set on the server, and for a server player the
						// connection call also sends it to the client with the player's unchanged
						// yaw and pitch.
						Entity _ent = entityiterator;
						_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						// The entity's lives are read before the queued task sets them to -1, so
						// the player receives the old count: an entity with 3 lives gives the
						// player 3.
						double _setval = (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives;
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerLives = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// This checks the player's own level. A player whose level is the after-life
					// is not switched to survival.
					if (!(entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
					}
					// Deferred with a delay argument of 1, so the entity keeps its lives and game
					// mode until the task runs. If several players match, each of them copies the
					// same unchanged count.
					JujutsuhcMod.queueServerWork(1, () -> {
						{
							double _setval = -1;
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerLives = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SPECTATOR);
					});
					{
						// Dos is cleared immediately rather than in the queued task. With Dos 0
						// the entity no longer passes the tick procedure's Dos 1 check.
						double _setval = 0;
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Dos = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}

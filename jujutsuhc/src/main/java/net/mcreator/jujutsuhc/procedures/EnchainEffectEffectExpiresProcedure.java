/*
 * Runs when the enchain effect ends on a source outside the after-life dimension. The source needs
 * Enchain at 1 and AT at 1, and each matching player needs Enchain at 1 and an SV equal to the
 * source's KMDF. Each match is teleported to the source, given the source's PlayerLives and,
 * outside the after-life, survival mode. One server tick later the source drops to -1 lives and a
 * server player source turns spectator.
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

public class EnchainEffectEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Only the source's KMDF against the player's SV is tested here, in one direction.
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).SV
						&& (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Enchain == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Enchain == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).AT == 1) {
					{
						Entity _ent = entityiterator;
						// A ServerPlayer is also moved through its connection, keeping its own yaw
						// and pitch.
						_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						// The value is read before the queued task runs. A source with 2 lives
						// gives 2 to every match.
						double _setval = (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives;
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerLives = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (!(entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
					}
					// This is delayed one server tick. With several matches, several tasks are
					// queued and each one sets the same -1. Dos is left unchanged.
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
				}
			}
		}
	}
}

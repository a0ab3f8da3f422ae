/*
 * Runs when the deal effect ends on a source outside the after-life dimension. It scans every
 * player whose KMDF/SV pairs with the source either way round, provided both have Deal at 1 and
 * the source has AT at 3. Each match is teleported to the source, given the source's PlayerLives
 * and, if it is outside the after-life, put into survival mode. The source's Dos is cleared at
 * once, and one server tick later its PlayerLives becomes -1 and a server player source is
 * switched to spectator.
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

public class DealEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).SV
						|| (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF)
						&& (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Deal == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Deal == 1
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).AT == 3) {
					{
						// A ServerPlayer is also moved through its network connection, and it
						// keeps its current yaw and pitch.
						Entity _ent = entityiterator;
						_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						// The value is read now, before the queued task below writes -1. A source
						// with 3 lives therefore hands 3 to each matching player.
						double _setval = (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives;
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerLives = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Only a player outside the after-life dimension is put back into survival
					// mode.
					if (!(entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
					}
					// This runs one server tick later. Each match queues its own task, and every
					// such task writes the same -1 to the source.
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
						// Dos is reset inside the loop, once per match, right away rather than in
						// the delayed task.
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

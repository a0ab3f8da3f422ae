/*
 * Handles a player leaving the after-life dimension. Only when the PlayerLives value in this mod's
 * player capability is above zero, it passes a block position to m_9158_, switches a server player
 * to survival, and then moves the entity with m_6021_ and, for a ServerPlayer, also through
 * f_8906_. Each of these calls rebuilds the same three coordinate expressions, so they all use one
 * position. Entities with zero or fewer lives are left untouched.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;

public class TheAfterLifePlayerLeavesDimensionProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored, so the capability lookups below never run on null.
		if (entity == null)
			return;
		// Players who still have lives left are sent back to their spawn point in survival mode
		if (!((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives <= 0)) {
			// Each coordinate prefers m_8961_ when the player's m_8963_ key equals the current
			// level's key and m_8961_ is not null. Otherwise it falls back to the m_6106_ values
			// of the level. When m_5776_ is true, or the entity is not a ServerPlayer, the
			// coordinate is 0.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(),
						BlockPos.m_274561_(
								(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_()
										: _player.m_9236_().m_6106_().m_6789_() : 0,
								(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_()
										: _player.m_9236_().m_6106_().m_6527_() : 0,
								(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_()
										: _player.m_9236_().m_6106_().m_6526_() : 0),
						_serverPlayer.m_146908_(), true, false);
			// The game mode changes between the m_9158_ call and the move, and it applies only to
			// a ServerPlayer.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			{
				// m_6021_ moves any entity. A ServerPlayer is then also moved through f_8906_ to
				// the same coordinates, keeping its current m_146908_ and m_146909_ angles.
				Entity _ent = entity;
				_ent.m_6021_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_()
						: _player.m_9236_().m_6106_().m_6789_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_()
								: _player.m_9236_().m_6106_().m_6527_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_()
								: _player.m_9236_().m_6106_().m_6526_() : 0);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_()
							: _player.m_9236_().m_6106_().m_6789_() : 0,
							(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_()
									: _player.m_9236_().m_6106_().m_6527_() : 0,
							(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_()
									: _player.m_9236_().m_6106_().m_6526_() : 0,
							_ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}

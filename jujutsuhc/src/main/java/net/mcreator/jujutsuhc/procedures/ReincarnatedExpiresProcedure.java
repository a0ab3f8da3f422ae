/*
 * When an entity's player variables show PlayerLives exactly -2 and Reincarnation 1, emits a burst
 * of particles and then runs "kill @s" as that entity. The particles go to the passed (x, y, z),
 * not the entity's own position, so the caller decides where the burst appears.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReincarnatedExpiresProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Exact -2 only: PlayerLives of -3 fails here even though the <= -2 overlay checks still
		// accept it.
		if ((((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives) == -2
				&& ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Reincarnation) == 1)) {
			// Each call is skipped unless the world is a ServerLevel; five particle types are
			// sent, each with count 5.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 5, 0, 0, 0, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 5, 0, 0, 0, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 0, 0, 0, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 5, 0, 0, 0, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 5, 0, 0, 0, 0.2);
			// The reincarnated body has expired: kill the entity through a server command
			{
				Entity _ent = entity;
				// The command source runs at permission level 4 with the entity as executor, so @s
				// resolves to it; nothing runs when m_5776_() is true or m_20194_() returns null.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"kill @s");
				}
			}
		}
	}
}

/*
 * Runs when a drowned effect ends on an entity whose PlayerLives is -1. Each player whose KMDF/SV
 * pairs with the entity either way round, whose UUID string equals the entity's Person1 or
 * Person2, and who is outside the after-life dimension gets the entity moved to them by a server
 * tp command.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DrownedEffectEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == -1) {
			// Loops over a copy of the world's player list, not the live list.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Person1 and Person2 are compared with the string form of each player's UUID, so
				// only stored UUID strings can match. The command is built from names: an entity
				// named A and a player named B give "tp A B", which moves A to B. If several
				// players match, the commands run in order and the last one decides where the
				// entity ends up.
				if (((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF
						|| (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).SV)
						&& ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Person1
								.equals(entityiterator.m_20149_())
								|| (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Person2.equals(entityiterator.m_20149_()))
						&& !(entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))) {
					// The command runs on the server only, at permission level 4, with the entity
					// as source. Both targets are given by their player name, which the command
					// resolves.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								("tp %name% ".replace("%name%", entity.m_7755_().getString()) + entityiterator.m_7755_().getString()));
				}
			}
		}
	}
}

/*
 * Command handler that overwrites the entity's PlayerLives with the double argument named
 * RestoreLives and syncs the change.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class RestoreLivesProcedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double RestoreLives = 0;
		RestoreLives = DoubleArgumentType.getDouble(arguments, "RestoreLives");
		{
			// The value replaces rather than adds, with no clamping: an argument of 3 gives
			// PlayerLives 3, and -2 puts the entity in the state the expiry and ritual procedures
			// look for.
			double _setval = RestoreLives;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerLives = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Command handler that reads the double argument named LivesOverlay, stores it in the entity's
 * player capability and syncs it.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class LivesIconOverlayPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double livesOverlay = DoubleArgumentType.getDouble(arguments, "LivesOverlay");
		// If the capability is absent, nothing is stored or synced.
		entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.LivesOverlay = livesOverlay;
			capability.syncPlayerVariables(entity);
		});
	}
}

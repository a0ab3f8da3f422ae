/*
 * Links the command's caller to the players chosen by its "Player" argument; no entity is moved.
 * For each chosen player whose SV equals the caller's nonzero KMDF, the two store each other's
 * identity strings in their Person1 and Person2 fields. Each side is then told in chat that its
 * soul is in resonance with the other's.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TeleportToMyVesselProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// If the selector cannot be resolved, a CommandSyntaxException is thrown; it is caught
		// below and only printed, so no one is linked.
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Player")) {
				// KMDF 0 is excluded, so a caller with KMDF 0 links to no one, even to targets
				// with SV 0. A caller with KMDF 2 links to each chosen player with SV 2.
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).SV
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF != 0) {
					{
						// The caller stores the target's string UUID in Person1 and the target's
						// display name in Person2, and each write is synced separately.
						String _setval = (entityiterator.m_20149_());
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Person1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = (entityiterator.m_5446_().getString());
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Person2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The target gets the fields in the opposite order: the caller's display
						// name in Person1 and the caller's string UUID in Person2.
						String _setval = (entity.m_5446_().getString());
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Person1 = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						String _setval = (entity.m_20149_());
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Person2 = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Messages are sent only on the server and go to chat rather than the action
					// bar (second argument false). Each side sees the other's display name in
					// place of %name%.
					if (entityiterator instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your Soul is in Resonance with %name% Soul".replace("%name%", (entity.m_5446_().getString()))), false);
					}
					if (entity instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your Soul is in Resonance with %name% Soul".replace("%name%", (entityiterator.m_5446_().getString()))), false);
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}

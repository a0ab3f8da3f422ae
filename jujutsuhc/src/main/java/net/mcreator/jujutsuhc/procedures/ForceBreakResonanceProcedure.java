/*
 * Command handler that, for each entity matched by the "Player" argument, clears the Person1 and
 * Person2 bond strings when KMDF or SV is non-zero, then tells a player about it in chat. KMDF and
 * SV are left as they were, and each of the two cleared fields is synced separately.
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

public class ForceBreakResonanceProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Player")) {
				// An entity with both values equal to 0 is skipped entirely and gets no message.
				if ((entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF != 0
						|| (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV != 0) {
					{
						String _setval = ("");
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Person1 = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						String _setval = ("");
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Person2 = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Passing false sends the text to chat rather than the action bar; only Player
					// instances on the server side receive it.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your Soul Resonance was broken by some Unknown Entity"), (false));
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}

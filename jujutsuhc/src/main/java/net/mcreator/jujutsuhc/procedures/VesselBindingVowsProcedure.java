package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Offers a binding vow to each player named by "name" whose soul resonates with the caller (caller
 * KMDF equals the player's SV, and is not 0). The vow word gives the number: Enchain 1,
 * Subjugation 2, Deal 3. The caller's AT records the offer; the player's BindingVow holds it while
 * BindingVowtime counts down.
 */
public class VesselBindingVowsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String vow = StringArgumentType.getString(arguments, "BindingVow");
		double offer = vow.equals("Enchain") ? 1 : vow.equals("Subjugation") ? 2 : vow.equals("Deal") ? 3 : 0;
		// Any other word offers nothing.
		if (offer == 0)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator
						.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV
						&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF != 0) {
					{
						double _setval = offer;
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AT = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = offer;
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BindingVow = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// VesselProcedureProcedure takes 0.2 a tick off this, so the offer stands for
						// 500 ticks.
						double _setval = 100;
						entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BindingVowtime = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " offers you a Binding Vow: " + vow), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You offered " + (entityiterator.m_5446_().getString()) + " a Binding Vow: " + vow), false);
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}

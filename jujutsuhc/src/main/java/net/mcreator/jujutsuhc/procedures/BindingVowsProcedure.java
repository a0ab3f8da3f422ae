package net.mcreator.jujutsuhc.procedures;

import java.util.ArrayList;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Answers the caller's pending binding vow with "Accept" or "Refuse". The offering player is the one
 * whose KMDF equals the caller's SV and whose AT equals the offer. Accepting sets the vow's flag
 * (Enchain, Subjugation or Deal) on both; refusing clears the offerer's AT. Either answer ends the
 * offer.
 */
public class BindingVowsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double offer = (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).BindingVow;
		boolean accept = StringArgumentType.getString(arguments, "BindingVow").equals("Accept");
		// Without a pending offer, or with a word other than the two answers, nothing happens.
		if (offer == 0 || !(accept || StringArgumentType.getString(arguments, "BindingVow").equals("Refuse")))
			return;
		String vow = offer == 1 ? "Enchain" : offer == 2 ? "Subjugation" : "Deal";
		String answer = accept ? "accepted" : "refused";
		entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (accept) {
				capability.Accept = 1;
				setVow(capability, offer);
			} else {
				capability.Refuse = 1;
			}
			capability.syncPlayerVariables(entity);
		});
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entity
					.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV
					&& (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).AT == offer) {
				entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					if (accept)
						setVow(capability, offer);
					else
						capability.AT = 0;
					capability.syncPlayerVariables(entityiterator);
				});
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + " " + answer + " your Binding Vow: " + vow), false);
			}
		}
		entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BindingVow = 0;
			capability.BindingVowtime = 0;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You " + answer + " the Binding Vow: " + vow), false);
	}

	private static void setVow(JujutsuhcModVariables.PlayerVariables capability, double vow) {
		if (vow == 1)
			capability.Enchain = 1;
		if (vow == 2)
			capability.Subjugation = 1;
		if (vow == 3)
			capability.Deal = 1;
	}
}

package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Clears the given player's binding vow: the offer it made (AT), the vows it holds, any offer
 * pending to it and its answers.
 */
public class BindingVowBreakProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AT = 0;
			capability.Enchain = 0;
			capability.Subjugation = 0;
			capability.Deal = 0;
			capability.BindingVow = 0;
			capability.BindingVowtime = 0;
			capability.Accept = 0;
			capability.Refuse = 0;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Your Binding Vow is broken"), false);
	}
}

/*
 * Runs at the END phase of each player tick to keep per-player flags in line. It sets Vessel to 1
 * when a server player has completed the vessel advancement and to 0 otherwise. It then counts
 * BindingVowtime down by 0.2 per tick, clamps it at 0 and clears BindingVow once it reaches 0. The
 * public overload runs the same steps without an event.
 */
package net.mcreator.jujutsuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VesselProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase passes, so the work runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Any entity that is not a server player in a server level, including one passed through
		// the public overload, also falls into this reset branch.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:vessel_advancement"))).m_8193_())) {
			{
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vessel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
				&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:vessel_advancement"))).m_8193_()) {
			{
				double _setval = 1;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vessel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// At 0.2 per tick, a value of 1 runs out in about five ticks; 0.2 is not exact in binary,
		// so the value can land just above or below zero instead of on it.
		if (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables()).BindingVowtime > 0) {
			{
				double _setval = (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).BindingVowtime
						+ -0.2;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowtime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This runs before the zero check, so a value pushed below zero is reset and BindingVow is
		// cleared in the same tick.
		if (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables()).BindingVowtime < 0) {
			{
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowtime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables()).BindingVowtime == 0) {
			{
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Runs at the end of every player tick to keep PlayerLives within -1 to 3 and to keep
 * CanonModePlayer in step with the JUJUTSU_HC_CANON_MODE game rule. With the rule on,
 * CanonModePlayer ends up 1 when lives are exactly 1 and 0 otherwise. With the rule off, it is set
 * to 1. Each step rereads the capability, so the clamps run first and the canon checks see the
 * clamped lives.
 */
package net.mcreator.jujutsuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsuhc.init.JujutsuhcModGameRules;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerNegativeOrPositiveLivesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Values above 3 are cut to 3, so 5 becomes 3. The value is written and synced only when
		// it is out of range.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives > 3) {
			{
				double _setval = 3;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLives = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Values below -1 are raised to -1, so -4 becomes -1.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives < -1) {
			{
				double _setval = -1;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLives = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// With the rule on and lives other than 1, CanonModePlayer drops to 0; for example, lives
		// 2 with CanonModePlayer 1 gives 0.
		if ((world.m_6106_().m_5470_()).m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_CANON_MODE)
				&& !((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CanonModePlayer == 0)
				&& !((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == 1)) {
			{
				double _setval = 0;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CanonModePlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// With the rule off, CanonModePlayer is set back to 1 whatever the lives.
		if (!(world.m_6106_().m_5470_()).m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_CANON_MODE)
				&& !((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CanonModePlayer == 1)) {
			{
				double _setval = 1;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CanonModePlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// With the rule on and lives exactly 1, CanonModePlayer becomes 1. Each canon step checks
		// the current value first, so a sync is sent only when the value changes, not every tick.
		if ((world.m_6106_().m_5470_()).m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_CANON_MODE)
				&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == 1
				&& !((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CanonModePlayer == 1)) {
			{
				double _setval = 1;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CanonModePlayer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

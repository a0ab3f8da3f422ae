/*
 * Runs for every entity joining a level and gives those whose VariableKCTR and KenjakuCT are both
 * 0 one random roll stored in R. It then sets VariableKCTR to 1, so the roll is not repeated while
 * that value stays. A task queued through JujutsuhcMod.queueServerWork reads R back, and on 25 it
 * sets KenjakuCT to 1 and, for server players, completes the jujutsuhc:walking_corpse advancement.
 */
package net.mcreator.jujutsuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KenjakuCTSpawnProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for calls made outside the event bus; it passes a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is read through a fresh PlayerVariables, and the
		// ifPresent writes below do nothing for it.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).VariableKCTR == 0
				&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT == 0) {
			{
				// Roll once per entity; a roll of 25 grants the technique
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 50);
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.R = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VariableKCTR = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// With a delay argument of 1, this reads R back from the capability rather than using
			// the local roll.
			JujutsuhcMod.queueServerWork(1, () -> {
				if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).R == 25) {
					double _setval = 1;
					entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KenjakuCT = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:walking_corpse"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Skipped once m_8193_ reports the progress finished; otherwise every
						// criterion string from m_8219_ is passed to m_135988_.
						if (!_ap.m_8193_())
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			});
		}
	}
}

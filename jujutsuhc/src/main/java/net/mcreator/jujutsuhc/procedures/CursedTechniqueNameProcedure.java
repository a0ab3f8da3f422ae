/*
 * Runs at the end of every player tick and does two jobs in order. First it copies the
 * jujutsucraft technique number into each of the three Kenjaku slots in the jujutsuhc player
 * capability that is still zero or negative, syncing after each write. Then it maps technique
 * numbers 1 through 15 to a display name stored under the persistent-data key JJHCCTNAME. The two
 * sibling handlers fill the same key for 16 through 40. Slots that already hold a positive value
 * are never replaced by this handler.
 */
package net.mcreator.jujutsuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CursedTechniqueNameProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the slot filling and naming run once per tick instead
		// of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same slot filling and naming without an event; null is passed for
	 * the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Fill every unset Kenjaku technique slot with the player's current technique
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerKenjakuCT1 <= 0) {
			{
				// The value is read from the jujutsucraft capability, but the slot lives in the
				// jujutsuhc capability. If the jujutsuhc capability is missing, the check above
				// sees the orElse fallback object and ifPresent writes nothing, so no slot
				// changes.
				double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerKenjakuCT1 = _setval;
					// The sync runs once for every slot filled, so a tick that fills all three
					// slots syncs three times.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each slot is tested after the previous one may have been written. For example, with CT1
		// = 5, CT2 = 0, CT3 = -1 and technique 10, CT1 stays 5 while CT2 and CT3 become 10. If the
		// technique itself is 0, the slots stay at 0 and are tested again on the next tick.
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerKenjakuCT2 <= 0) {
			{
				double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerKenjakuCT2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerKenjakuCT3 <= 0) {
			{
				double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerKenjakuCT3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The naming section reads the technique number directly and does not use the slots just
		// set. A value outside 1 to 15 leaves JJHCCTNAME untouched here, so the sibling handlers
		// or the previous value decide it.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Shrine")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 2) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Limitless")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 3) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Cursed Speech")));
		}
		// Like every branch here, this one refetches the capability and compares for exact
		// equality. Since the values differ, only one branch can match on a call.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 4) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Disaster Flames")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 5) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Copy")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 6) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Ten Shadows")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 7) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Mystical Beast")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 8) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Disaster Tides")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 9) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Star Rage")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 10) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Blood Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 11) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Bird Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 12) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Blast Output")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 13) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Ratio")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 14) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Disaster Plants")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 15) {
			// This is the last value in this handler's range; 16 onward is named by
			// CursedTechniqueNamePart2Procedure.
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Idle Transfiguration")));
		}
	}
}

/*
 * Sets the persistent-data string JJHCCTNAME from the jujutsucraft technique number for values 31
 * through 40. It runs at the end of every player tick, or when other code calls the public
 * overload. It completes the range begun by the two sibling handlers, which cover 1 through 30,
 * and because the ranges are disjoint, no two of them write on the same tick. A number above 40 is
 * named by none of them, so the key keeps whatever it held before.
 */
package net.mcreator.jujutsuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CursedTechniqueNamesPart3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase triggers the mapping, matching the sibling handlers.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Runs the mapping for callers without an event by passing null for it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns at once, before any capability read.
		if (entity == null)
			return;
		// Each branch fetches the capability afresh, falling back to a new PlayerVariables when it
		// is absent. A technique of 35, for example, writes "Poison", and no other branch here
		// fires.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 31) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("New Shadow Style")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 32) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Earth Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 33) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Toys Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 34) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Straw Doll")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 35) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Poison")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 36) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Tool Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 37) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Dhruv")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 38) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Sky Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 39) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Creation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 40) {
			// 40 is the highest number any of the three handlers maps to a name.
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Spiritual Medium")));
		}
	}
}

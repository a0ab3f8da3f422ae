/*
 * Keeps the player's persistent-data string JJHCCTNAME in step with the jujutsucraft technique
 * number for values 16 through 30. A Forge event bus subscription runs the mapping at the end of
 * every player tick, so the stored name follows a change to the number within one tick. Other code
 * can also run it directly through the public overload. The two sibling handlers cover 1 through
 * 15 and 31 through 40. Because the three ranges do not overlap, at most one handler writes the
 * key on a given tick, and the order they run in does not change the result.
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
public class CursedTechniqueNamePart2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the mapping runs once per tick rather than at both
		// START and END.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event: it passes null for the event, which the mapping
	 * body does not read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity is ignored, so callers may pass an unchecked reference.
		if (entity == null)
			return;
		// Each branch fetches the capability again and tests for exact equality. When the
		// capability is absent, orElse supplies a fresh PlayerVariables so the read still yields
		// an object. For example, a technique of 20 matches only the Boogie Woogie branch and
		// writes that name. A value outside 16 to 30 matches nothing here and leaves the previous
		// JJHCCTNAME in place.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 16) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Adapt")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 17) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Comedian")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 18) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Cursed Spirits Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 19) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("24 Frames")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 20) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Boogie Woogie")));
		}
		// The checks are separate ifs rather than else-if, but the tested values are all distinct,
		// so at most one branch writes per call.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 21) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("GOAT (Itadori)")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 22) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Missile Fists")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 23) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Insect Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 24) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Ice Manipulation")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 25) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("SmallPox")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 26) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Blazing Courage")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 27) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Judgeman")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 28) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Angel")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 29) {
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Private Pure Love Train")));
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 30) {
			// This is the last value in this handler's range; 31 and above are named by
			// CursedTechniqueNamesPart3Procedure.
			entity.getPersistentData().m_128359_("JJHCCTNAME", (("Hakuna Lana")));
		}
	}
}

/*
 * Registers JujutsuHCBreakBindingVow, a command gated by m_6761_(2) that takes a name player
 * selector and calls BindingVowBreakProcedure once for each selected player. Only the target
 * players are passed on; the executing entity, the level and the context are not. Because the
 * class is a Forge event bus subscriber, registerCommand runs on each RegisterCommandsEvent.
 */
package net.mcreator.jujutsuhc.command;

import net.mcreator.jujutsuhc.procedures.BindingVowBreakProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JujutsuHCBindingVowBreakCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate is on the literal, so sources failing m_6761_(2) cannot run the
		// command or reach its argument.
		event.getDispatcher().register(Commands.m_82127_("JujutsuHCBreakBindingVow").requires(s -> s.m_6761_(2))

				.then(Commands.m_82129_("name", EntityArgument.m_91466_())

						.executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = (arguments.getSource()).m_81371_().m_7096_();
							double y = (arguments.getSource()).m_81371_().m_7098_();
							double z = (arguments.getSource()).m_81371_().m_7094_();
							Entity entity = (arguments.getSource()).m_81373_();
							// A source with no entity gets Forge's fake player when the level is a
							// ServerLevel.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();
							// Each player that "name" selects has its vow broken.
							for (Entity target : EntityArgument.m_91461_(arguments, "name"))
								BindingVowBreakProcedure.execute(target);
							// The result stays 0 no matter how many players were processed; for
							// example, a selector matching three players still returns 0.
							return 0;
						})));
	}
}

/*
 * Registers the Enchain command, which takes one Vessel player argument and then calls
 * EnchainProcedure with the level, the command context and the executing entity. Because the class
 * is a Forge event bus subscriber, registerCommand runs on each RegisterCommandsEvent. No requires
 * predicate is set on this node.
 */
package net.mcreator.jujutsuhc.command;

import net.mcreator.jujutsuhc.procedures.EnchainProcedure;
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
public class EnchainCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Vessel is the only argument, so the command runs only when a player selector follows the
		// literal name.
		event.getDispatcher()
				.register(Commands.m_82127_(("Enchain")).then(Commands.m_82129_("Vessel", EntityArgument.m_91466_())

						.executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = (arguments.getSource()).m_81371_().m_7096_();
							double y = (arguments.getSource()).m_81371_().m_7098_();
							double z = (arguments.getSource()).m_81371_().m_7094_();
							Entity entity = (arguments.getSource()).m_81373_();
							// A source with no entity gets Forge's fake player for that server
							// level, so the procedure receives a non-null entity whenever the
							// level is a ServerLevel.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();
							// The context carries the Vessel argument under that exact name.
							EnchainProcedure.execute(world, arguments, entity);
							// The command reports 0 whatever the procedure does.
							return 0;
						})));
	}
}

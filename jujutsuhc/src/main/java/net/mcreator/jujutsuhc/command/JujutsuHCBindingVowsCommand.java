/*
 * Registers JujutsuHCBindingVow, which always takes one BindingVow word and optionally a name
 * player selector. Brigadier picks the handler by how many arguments are given: with the word
 * alone BindingVowsProcedure runs, and with the word and a player VesselBindingVowsProcedure runs.
 * Both get the level, the command context and the executing entity. No requires predicate is set
 * on any node, and registration happens on each RegisterCommandsEvent through the Forge event bus
 * subscriber.
 */
package net.mcreator.jujutsuhc.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.jujutsuhc.procedures.BindingVowsProcedure;
import net.mcreator.jujutsuhc.procedures.VesselBindingVowsProcedure;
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
public class JujutsuHCBindingVowsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// BindingVow uses StringArgumentType.word(), so it takes one unquoted token, which ends at
		// the first space.
		event.getDispatcher().register(
				Commands.m_82127_("JujutsuHCBindingVow")

						.then(Commands
								.m_82129_("BindingVow", StringArgumentType.word()).then(Commands.m_82129_("name", EntityArgument.m_91466_())

										.executes(arguments -> {
											// This handler belongs to the name node, so it runs
											// only for input such as JujutsuHCBindingVow X @p,
											// with both arguments present.
											Level world = arguments.getSource().getUnsidedLevel();
											double x = (arguments.getSource()).m_81371_().m_7096_();
											double y = (arguments.getSource()).m_81371_().m_7098_();
											double z = (arguments.getSource()).m_81371_().m_7094_();
											Entity entity = (arguments.getSource()).m_81373_();
											// A source with no entity gets Forge's fake player
											// when the level is a ServerLevel.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// The context holds both BindingVow and name under
											// those exact keys.
											VesselBindingVowsProcedure.execute(world, arguments, entity);
											// The command reports 0 whatever the procedure does.
											return 0;
										}))

								.executes(arguments -> {
									// This handler belongs to the BindingVow node, so input such
									// as JujutsuHCBindingVow X, with no player, runs it.
									Level world = arguments.getSource().getUnsidedLevel();
									double x = (arguments.getSource()).m_81371_().m_7096_();
									double y = (arguments.getSource()).m_81371_().m_7098_();
									double z = (arguments.getSource()).m_81371_().m_7094_();
									Entity entity = (arguments.getSource()).m_81373_();
									// This branch uses the same fake-player fallback as the other
									// branch.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.m_6350_();
									// Here the context has BindingVow but no name argument.
									BindingVowsProcedure.execute(world, arguments, entity);
									// This branch also reports 0 regardless of the outcome.
									return 0;
								})));
	}
}

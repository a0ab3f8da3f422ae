/*
 * Maps the "Color" string argument of a Brigadier command to a numeric code and stores it in the
 * entity's HairColor capability field, then syncs the player variables. Each recognised name is
 * tested in its own if-block, and the argument is read again for every comparison. A match sets
 * the number and calls syncPlayerVariables inside the capability lambda. A name that matches no
 * block, including one that differs only in case because equals is case-sensitive, leaves
 * HairColor unchanged and sends no sync.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetHairColorProcedure {
	/**
	 * The context must hold a string argument named exactly "Color"; Brigadier's getString throws
	 * if it is absent or of another type.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity returns before the argument is read, so nothing is stored or synced.
		if (entity == null)
			return;
		// Example: "White" stores 1.0 and "white" matches nothing. The codes rise with the order
		// of the blocks, from 1 for White to 18 for Itadori.
		if (StringArgumentType.getString(arguments, "Color").equals("White")) {
			// The value sits in its own effectively final local so the lambda can capture it, and
			// it is a double because HairColor is assigned a double.
			double _setval = 1;
			// ifPresent runs the lambda only when the entity carries the player-variables
			// capability; for any other entity the call does nothing.
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				// The sync comes after the assignment, so whatever it sends already includes the
				// new code.
				capability.syncPlayerVariables(entity);
			});
		}
		// The blocks are not chained with else, so every later comparison still runs after a
		// match; the final HairColor is the value from the last block whose name equals the
		// argument.
		if (StringArgumentType.getString(arguments, "Color").equals("Magenta")) {
			double _setval = 2;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Pink")) {
			double _setval = 3;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Purple")) {
			double _setval = 4;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Salmon")) {
			double _setval = 5;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Silver")) {
			double _setval = 6;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Red")) {
			double _setval = 7;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Red")) {
			double _setval = 7;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Cyan")) {
			double _setval = 8;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Lime")) {
			double _setval = 9;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Black")) {
			double _setval = 10;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Green")) {
			double _setval = 11;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Gold")) {
			double _setval = 12;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Multi-word names use an underscore, so "Dark_Blue" stores 13 while "Dark Blue" or
		// "DarkBlue" matches nothing.
		if (StringArgumentType.getString(arguments, "Color").equals("Dark_Blue")) {
			double _setval = 13;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Brown")) {
			double _setval = 14;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Blue")) {
			double _setval = 15;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Aqua")) {
			double _setval = 16;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StringArgumentType.getString(arguments, "Color").equals("Blonde")) {
			double _setval = 17;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This is the highest code, 18. After it the method ends without a result or any message
		// to the command source.
		if (StringArgumentType.getString(arguments, "Color").equals("Itadori")) {
			double _setval = 18;
			entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HairColor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

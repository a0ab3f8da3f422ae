/*
 * Handles a command that gives out hair bottle items chosen by a stored HairColor number, and
 * records on the calling entity whose hair the bottle came from. For each entity resolved from the
 * "Player" argument, one of two exclusive paths runs. Entities that fail the m_20310_(2) check may
 * only target themselves and are gated by their own HairLimit. Entities that pass it may target
 * anyone whose HairLimit is at most 3. Either path only sends a message while the caller has the
 * HC effect; otherwise it writes HairOwner, HairOwnerUID and HairLogic on the caller, applies HC
 * for 300 ticks and gives the bottle matching the source's HairColor.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no fields; the only state it reads or writes is the PLAYER_VARIABLES_CAPABILITY data on the
 * entities it is given, and every write syncs at once.
 */
public class HairGiveProcedure {
	/**
	 * The entity parameter is the one whose capability is written on both paths and who receives
	 * any bottle; entityiterator only supplies values on the second path. The context must hold an
	 * entity argument named "Player".
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity returns before the argument is resolved, so no message, effect or item
		// results.
		if (entity == null)
			return;
		// The try spans the whole loop, so a CommandSyntaxException from resolving "Player" skips
		// every target at once.
		try {
			// Targets are handled one after another against the same caller. Once an iteration
			// applies HC, later iterations take the On Cooldown branch, so with several targets
			// usually only the first that passes its gate yields a bottle.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "Player")) {
				{
					// Entry to the self path: it runs only when the m_20310_(2) check fails and
					// the caller's own HairLimit is at most 3, so 3 passes but 3.5 or 4 does not.
					// A missing capability is read through a new PlayerVariables, whose defaults
					// then decide. This path needs the check to fail and the one below needs it to
					// pass, so at most one of them runs per target.
					if (!(entity.m_20310_(2)
							|| ((entity
									.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuhcModVariables.PlayerVariables())).HairLimit > 3))) {
						// A caller that fails the check gets a bottle only when it targets itself.
						// This path never changes HairLimit, so repeated self requests are held
						// back only by HC.
						if ((entity == entityiterator)) {
							// The test that follows is the exact negation of this one, so a single
							// pass never produces both the message and a bottle.
							if ((entity instanceof LivingEntity _livEnt
									? _livEnt.m_21023_(JujutsuhcModMobEffects.HC.get())
									: false) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A74On Cooldown"), false);
							if (!((entity instanceof LivingEntity _livEnt
									? _livEnt.m_21023_(JujutsuhcModMobEffects.HC.get())
									: false))) {
								{
									// The self path names the caller as its own owner: the string
									// of its display name here, the m_20149_ string next, then
									// HairLogic. Each ifPresent write is skipped silently when the
									// capability is absent, and each one syncs separately.
									String _setval = entity.m_5446_().getString();
									entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.HairOwner = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									String _setval = (entity.m_20149_());
									entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.HairOwnerUID = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									// HairLogic is set to true on both paths, and nothing in this
									// method ever sets it back to false.
									boolean _setval = (true);
									entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.HairLogic = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								// HC lasts 300 ticks, which is 15 seconds at the standard 20 ticks
								// per second, with amplifier 0. Until it ends, both paths stop at
								// the On Cooldown message.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.HC.get(),
											300, 0, false, false));
								// HairColor selects one of 18 bottles, numbered 1 through 18. Each
								// test uses a distinct value, so a given value matches at most one
								// of them. A value outside 1 to 18, or a caller that is not a
								// Player, gets no bottle even though the owner fields and HC are
								// already set. Example: HairColor 3 fails the tests for 1 and 2,
								// matches the pink test and no later one.
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 1)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_WHITE
											.get())).m_41777_();
									_ist.m_41764_(1);
									// giveItemToPlayer inserts the stack into the player's
									// inventory and drops whatever does not fit at the player, so
									// a full inventory still gets the bottle as a dropped item.
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 2)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_MAGENTA
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 3)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_PINK
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 4)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_PURPLE
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 5)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_SALMON
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 6)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_SILVER
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								// Same pattern as the tests above; value 7 maps to the red bottle.
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 7)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_RED.get()))
											.m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 8)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_CYAN.get()))
											.m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 9)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_LIME
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								// Values 10 and above are tested here and below in order; values
								// greater than 18 fall through every test.
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 10)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLACK
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 11)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_GREEN
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 12)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_GOLD
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 13)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(
											JujutsuhcModItems.HAIR_BOTTLE_DARK_BLUE.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 14)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BROWN
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 15)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLUE
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 16)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_AQUA
											.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 17)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(
											JujutsuhcModItems.HAIR_BOTTLE_BLONDE.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
								// 18 is the highest value tested on this path; it is the last
								// possible match before the caller-versus-target refusal below.
								if (((entity
										.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 18)
										&& entity instanceof Player _player) {
									ItemStack _ist = (new ItemStack(
											JujutsuhcModItems.HAIR_BOTTLE_ITADORI.get())).m_41777_();
									_ist.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _ist);
								}
							}
						}
						// Sent when the caller passed the self-path gate but targeted someone
						// else. It sits outside the self branch, so it is sent whether or not HC
						// is active. A caller stopped by its own HairLimit above 3 gets no message
						// at all.
						if ((!(entity == entityiterator)) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A74You Dont Have Permission for Getting Another Person Hair Bottle"),
									false);
					}
				}
				// Other path: it requires the m_20310_(2) check to pass and reads HairLimit from
				// the target, not the caller, so a target at 3 or below passes. It also covers a
				// caller that targets itself, and a target whose HairLimit is above 3 is skipped
				// without any message.
				if ((entity.m_20310_(2)
						&& !((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairLimit > 3))) {
					// Same HC test and message as on the self path, but only for callers that pass
					// the m_20310_(2) check.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21023_(JujutsuhcModMobEffects.HC.get())
							: false) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74On Cooldown"), false);
					if (!((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21023_(JujutsuhcModMobEffects.HC.get())
							: false))) {
						{
							// The caller's HairLimit is overwritten with the target's HairLimit
							// plus one, not added to its own value. Example: a target at 2 sets
							// the caller to 3, and a target at 3 sets it to 4. When the target is
							// the caller itself, the value climbs by one per request. Once it
							// passes 3, the gate above refuses it silently.
							double _setval = (entityiterator
									.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuhcModVariables.PlayerVariables())).HairLimit + 1;
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.HairLimit = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// The owner name and the m_20149_ string now come from the target but
							// are still stored on the caller, replacing any earlier owner.
							String _setval = entityiterator.m_5446_().getString();
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.HairOwner = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = (entityiterator.m_20149_());
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.HairOwnerUID = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Set to true here as well, after the owner fields and before HC is
							// applied.
							boolean _setval = (true);
							entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.HairLogic = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// HC goes on the caller, not the target, so the cooldown belongs to
						// whoever ran the command and not to the source of the hair.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.HC.get(), 300, 0, false,
									false));
						// The colour is read from the target while the bottle goes to the caller,
						// using the same 1-to-18 mapping as the self path. A target without the
						// capability is read through a new PlayerVariables default.
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 1)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_WHITE.get()))
									.m_41777_();
							_ist.m_41764_(1);
							// The recipient is always the caller cast to Player; a caller that is
							// not a Player still gets the owner fields and HC but no item.
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 2)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_MAGENTA.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 3)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_PINK.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 4)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_PURPLE.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 5)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_SALMON.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 6)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_SILVER.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 7)
								&& entity instanceof Player _player) {
							// Value 7 on this path, again the red bottle; the mapping matches the
							// self path value for value.
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_RED.get())).m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 8)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_CYAN.get())).m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 9)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_LIME.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						// From here to the end, values 10 through 18 are tested against the
						// target's colour in the same order as the self path.
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 10)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLACK.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 11)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_GREEN.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 12)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_GOLD.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 13)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_DARK_BLUE.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 14)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BROWN.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 15)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLUE.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 16)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_AQUA.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 17)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLONDE.get()))
									.m_41777_();
							_ist.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
						// Last colour test; a target colour above 18, or one at 0 or below,
						// reaches the end of this block with no item given.
						if (((entityiterator
								.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor == 18)
								&& entity instanceof Player _player) {
							ItemStack _ist = (new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_ITADORI.get()))
									.m_41777_();
							_ist.m_41764_(1);
							// After the stack is given, the loop moves on to the next resolved
							// target, which will normally see HC and take the On Cooldown branch.
							ItemHandlerHelper.giveItemToPlayer(_player, _ist);
						}
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// The exception is only printed, so the command source receives no chat message about
			// the failure from this method.
			e.printStackTrace();
		}
	}
}

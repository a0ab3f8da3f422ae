/*
 * Handles a right-click by sourceentity on a corpse entity. It runs four independent checks in a
 * fixed order: a body takeover for a sneaking source with the KenjakuCT or KenjakuCopyCT flag, a
 * brain item drop, a vessel possession that clears the Incarnation flag, and a hair harvest that
 * gives a colored hair bottle. Each check reads flags from the corpse's persistent data and from
 * the source's jujutsuhc capability. Nearly every capability write is followed at once by
 * syncPlayerVariables. A branch that discards the corpse does not stop later branches, and those
 * still read the same corpse object's persistent data.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.entity.CorpseGojoLegsEntity;
import net.mcreator.jujutsuhc.entity.CorpseKenjakuBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseNanamiBodyEntity;
import net.mcreator.jujutsuhc.init.JujutsuhcModGameRules;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Stateless holder for one static entry point; nothing is kept between calls.
 */
public class CorpseRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked corpse and sourceentity the clicker; world is only used for its game
	 * rules. Each capability read uses orElse(new PlayerVariables()), so a source without the
	 * capability is judged by default values instead of failing.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced without further checks below, so a null in either ends
		// the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		// Sneaking with Kenjaku's technique takes over the corpse: armor, cursed energy, technique, effects and stats
		if ((((sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT == 1)
				|| ((sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCopyCT == 1))
				&& sourceentity.m_6144_()) {
			// The corpse is removed only on the server side, while the equipment and capability
			// writes below run on whichever side calls this.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				// Armor moves slot by slot. A Player gets its inventory armor list written by
				// index (0 feet, 1 legs, 2 chest, 3 head), while any other living source uses
				// setItemSlot. A non-living corpse yields the empty stack, which clears that slot
				// on the source.
				Entity _entity = sourceentity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
					// The inventory is marked changed after every slot write, and the same
					// write-then-mark pattern repeats for the other three slots.
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				}
			}
			{
				Entity _entity = sourceentity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
				}
			}
			{
				Entity _entity = sourceentity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				}
			}
			{
				Entity _entity = sourceentity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
				}
			}
			{
				// Cursed-energy values are copied from numeric keys in the corpse's persistent
				// data into the jujutsucraft capability. A missing key reads as 0, so a corpse
				// without stored data zeroes the source's value. Each field is set and synced on
				// its own, which sends one sync per field.
				double _setval = entity.getPersistentData().m_128459_("JJHC");
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Keys must match exactly: the maximum is read from JJHPCM, not from a
				// JJHC-prefixed key like its neighbours, and a mismatched key silently reads 0.
				double _setval = entity.getPersistentData().m_128459_("JJHPCM");
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerMAX = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = entity.getPersistentData().m_128459_("JJHCT");
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// The second technique and the former cursed power follow the same copy-and-sync
				// pattern, so a corpse lacking these keys resets them to 0 as well.
				double _setval = entity.getPersistentData().m_128459_("JJHCT2");
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = entity.getPersistentData().m_128459_("JJHCCF");
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerFormer = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Each copied effect needs the corpse to have it and runs only on the server. Duration
			// comes from the corpse, but the amplifier comes from the source's own current
			// instance of the effect, or 0 if it has none. For example, a corpse with SIX_EYES for
			// 1200 ticks and a source without SIX_EYES gives 1200 ticks at amplifier 0. The two
			// false arguments make the effect non-ambient and hide its particles.
			if ((entity instanceof LivingEntity _livEnt280 && _livEnt280.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && sourceentity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIX_EYES.get(),
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19557_() : 0),
						0 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19564_() : 0), false, false));
			}
			// SUKUNA_EFFECT, STAR_RAGE and COMEDIAN use the same rule, and each is checked on its
			// own, so any combination of the four can carry over.
			if ((entity instanceof LivingEntity _livEnt284 && _livEnt284.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) && sourceentity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SUKUNA_EFFECT.get(),
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()).m_19557_() : 0), 0
								+ (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()).m_19564_() : 0),
						false, false));
			}
			if ((entity instanceof LivingEntity _livEnt288 && _livEnt288.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get())) && sourceentity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STAR_RAGE.get(),
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19557_() : 0),
						0 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19564_() : 0), false, false));
			}
			if ((entity instanceof LivingEntity _livEnt292 && _livEnt292.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get())) && sourceentity instanceof LivingEntity _entity
					&& !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COMEDIAN.get(),
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COMEDIAN.get()).m_19557_() : 0),
						0 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COMEDIAN.get()).m_19564_() : 0), false, false));
			}
			{
				// The Kenjaku flag is set whichever of the two technique flags let this branch
				// run.
				double _setval = 1;
				sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kenjaku = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				Entity _ent = sourceentity;
				// Max health is set by running an attribute command as the source with permission
				// level 4, so @s targets the source. The corpse's max health is formatted with
				// pattern ##, which prints a whole number: 20.0 becomes 20. A non-living corpse
				// formats -1.0 as -1.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s minecraft:generic.max_health base set %Bah%".replace("%Bah%",
									(new java.text.DecimalFormat("##"))
											.format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0)));
				}
			}
			{
				Entity _ent = sourceentity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Armor uses the corpse's base armor attribute, not its total including worn
					// gear, formatted the same way; a non-living corpse gives 0.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s minecraft:generic.armor base set %GG%".replace("%GG%",
									(new java.text.DecimalFormat("##"))
											.format(entity instanceof LivingEntity _livEnt ? _livEnt.m_21172_(Attributes.f_22284_) : 0L)));
				}
			}
			// The source is renamed to the corpse's display name as plain text, so any styling on
			// that name is dropped.
			sourceentity.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
			// The capability is read again here, but nothing above changed KenjakuCopyCT, so this
			// still sees the value from the start of the call.
			if ((sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCopyCT == 1) {
				// The copy effect lasts 6000 ticks times the JUJUTSU_HC_COPY_TIME_LIMIT game rule:
				// a rule value of 2 gives 12000 ticks, and 0 gives a zero-length effect.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.KENJAKU_COPY_CT_EFFECT.get(),
							6000 * world.m_6106_().m_5470_().m_46215_(JujutsuhcModGameRules.JUJUTSU_HC_COPY_TIME_LIMIT), 0, false, false));
				// Only a ServerPlayer has advancement progress, so a non-player source gets the
				// effect and flag changes but no advancement.
				if (sourceentity instanceof ServerPlayer _player) {
					// The advancement is granted by awarding every criterion still remaining, and
					// one already completed is left untouched.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:ghost"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					// Clearing KenjakuCopyCT makes the copied technique single-use, since a later
					// click can no longer pass the entry check through this flag.
					// YutaCopyTimeLimit is then set to 1.
					double _setval = 0;
					sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KenjakuCopyCT = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = 1;
					sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YutaCopyTimeLimit = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
		// Brain drop needs its game rule on, JJHCPlayerBrain equal to 1 on the corpse and a source
		// whose KenjakuCT is not 1. It is separate from the takeover above, so a source that
		// entered that branch only through KenjakuCopyCT can reach this one too.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_PLAYER_KENJAKU_BRAIN_DROP) && ((entity.getPersistentData().m_128459_("JJHCPlayerBrain")) == 1)
				&& (((sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT) != 1)) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Only players receive the brain, and for any other clicker the corpse is still
			// removed with nothing given. giveItemToPlayer drops the stack near the player when
			// the inventory cannot hold it.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.KENJAKU_BRAIN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// Vessel possession requires its game rule, JJHCPlayerVesselCorpse equal to 1 on the
		// corpse and an Incarnation value of exactly 1 on the source.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_VESSEL_BODY_POSSESSED) && ((entity.getPersistentData().m_128459_("JJHCPlayerVesselCorpse")) == 1)
				&& ((sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Incarnation == 1)) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				// Incarnation is reset at once, so a click on a second vessel corpse before the
				// queued work runs no longer passes the check.
				double _setval = 0;
				sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Incarnation = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The message is sent only on the server, and the §4 prefix is the dark red formatting
			// code.
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§4The Empty Corpse Turns into Your New Vessel..."), false);
			// Removing INCARNATED and granting the advancement are handed to
			// JujutsuhcMod.queueServerWork with a delay argument of 20, so they happen after this
			// call returns rather than inside it.
			JujutsuhcMod.queueServerWork(20, () -> {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsuhcModMobEffects.INCARNATED.get());
				// This follows the same award-every-remaining-criterion pattern as the takeover
				// branch, for a different advancement.
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:new_body_new_me"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			});
		}
		// Hair harvest is skipped for the three special corpse types and while the source still
		// has the HC effect. Applying HC for 300 ticks below therefore blocks another harvest for
		// that long.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_HAIR_DROP) && ((entity.getPersistentData().m_128459_("JJHCPlayerHairLogic")) == 1)
				&& (!(entity instanceof CorpseGojoLegsEntity) && !(entity instanceof CorpseNanamiBodyEntity) && !(entity instanceof CorpseKenjakuBodyEntity))
				&& !((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuhcModMobEffects.HC.get())))) {
			{
				// HairLogic and the owner's UUID and name strings are stored on the source before
				// the corpse is removed, read from the corpse's persistent data.
				boolean _setval = true;
				sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairLogic = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				String _setval = entity.getPersistentData().m_128461_("JJHCPlayerHairOwnerUUID");
				sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairOwnerUID = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				String _setval = entity.getPersistentData().m_128461_("JJHCPlayerHairOwner");
				sourceentity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HairOwner = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.HC.get(), 300, 0, false, false));
			// The corpse is removed before the bottle is chosen, but the JJHCPlayerHair lookups
			// below still read the same entity object.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// JJHCPlayerHair picks one bottle, 1 white through 18 Itadori, each checked in turn
			// with an exact double comparison. A value of 7 gives only the red bottle. A value of
			// 0, above 18 or fractional gives no bottle, although the capability writes, HC effect
			// and removal above have already happened.
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 1) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_WHITE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 2) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_MAGENTA.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 3) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_PINK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 4) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_PURPLE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 5) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_SALMON.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 6) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_SILVER.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 7) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_RED.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 8) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_CYAN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 9) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_LIME.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 10) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLACK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 11) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_GREEN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 12) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_GOLD.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 13) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_DARK_BLUE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 14) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BROWN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 15) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLUE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 16) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_AQUA.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 17) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_BLONDE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// This is the last entry of the table, and a non-player clicker fails every one of
			// these checks, so it gets no item.
			if (((entity.getPersistentData().m_128459_("JJHCPlayerHair")) == 18) && (sourceentity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_ITADORI.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}

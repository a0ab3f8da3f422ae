/*
 * Turns a living entity's death into the mod's death system: unless a game rule turns it off, a
 * dying player who has lives left and is in canon mode leaves behind one or two corpse entities
 * chosen by the stored CorpseType. Corpses found around the death point are then filled from the
 * dead player: name, armor, held item, some effects, armor and max-health values, and curse-power
 * and flag data in persistent NBT. Afterwards the death coordinates are saved, the afterlife spawn
 * slot and the next corpse type are re-rolled, and a player with no lives left is moved to the
 * the_after_life dimension. Last, a YutaCopyTimeLimit of 1 hands off to
 * KenjakuCopyCTEffectEffectExpiresProcedure.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.entity.CorpseEntity;
import net.mcreator.jujutsuhc.entity.CorpseGojoBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseGojoLegsEntity;
import net.mcreator.jujutsuhc.entity.CorpseKenjakuBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseKenjakuHeadEntity;
import net.mcreator.jujutsuhc.entity.CorpseKusakabeBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseMegumiBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseNanamiBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseTojiBodyEntity;
import net.mcreator.jujutsuhc.init.JujutsuhcModEntities;
import net.mcreator.jujutsuhc.init.JujutsuhcModGameRules;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge's subscriber annotation registers the static onEntityDeath handler on the event bus, so
 * this class needs no manual registration.
 */
@Mod.EventBusSubscriber
public class PlayerDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// A death event with no entity is ignored. The world passed on is the dying entity's own
		// level, so later server-side checks and spawns use that level.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event object; it runs exactly the same logic with a
	 * null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The event parameter is accepted but never read, so the event path and the event-free path
	 * behave the same.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the disable-death-system game rule is true, everything is skipped: corpses,
		// rerolls, afterlife transfer and the Yuta check.
		if (!world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_DISABLE_DEATH_SYSTEM)) {
			if (entity instanceof Player) {
				// Each capability read falls back to a fresh PlayerVariables when the capability
				// is absent, so a missing capability gets that object's default field values.
				// Corpses spawn only when the player still has more than zero lives and
				// CanonModePlayer is exactly 1.
				if (!((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives <= 0) && (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CanonModePlayer == 1) {
					// The CorpseType checks are separate ifs rather than an else chain; because
					// the value is a double, a non-integer type such as 2.5 spawns nothing.
					if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CorpseType == 1) {
						if (world instanceof ServerLevel _level) {
							// The corpse appears at the block position of the dead entity's
							// coordinates. Spawning only happens on a ServerLevel, and the null
							// check covers a spawn that returns no entity.
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					// Type 2 spawns two entities, a body and legs, at the same block, and both are
					// picked up by the search below.
					if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CorpseType == 2) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_GOJO_BODY.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_GOJO_LEGS.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CorpseType == 3) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_MEGUMI_BODY.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CorpseType == 4) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_KUSAKABE_BODY.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CorpseType == 5) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_NANAMI_BODY.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CorpseType == 6) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_TOJI_BODY.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					// Type 7 also spawns a pair, a head and a body. Types 6 and 7 are never
					// produced by the reroll at the end of this method, which only yields 1 to 5.
					if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CorpseType == 7) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_KENJAKU_HEAD.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = JujutsuhcModEntities.CORPSE_KENJAKU_BODY.get().m_262496_(_level, net.minecraft.core.BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					{
						// The search runs even when no corpse was spawned, so existing corpses
						// near the death point are overwritten as well.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// A zero-size box around the death point, inflated by 0.5 on every side,
						// gives a 1x1x1 cube centred on the entity. Results are sorted by squared
						// distance, so nearer corpses are processed first. Every match is
						// processed, not just the nearest.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only the nine corpse classes pass this filter; other entities inside
							// the cube, including the dying player, are left untouched.
							if (entityiterator instanceof CorpseEntity || entityiterator instanceof CorpseGojoBodyEntity || entityiterator instanceof CorpseGojoLegsEntity || entityiterator instanceof CorpseKusakabeBodyEntity || entityiterator instanceof CorpseNanamiBodyEntity || entityiterator instanceof CorpseKenjakuHeadEntity || entityiterator instanceof CorpseKenjakuBodyEntity || entityiterator instanceof CorpseTojiBodyEntity || entityiterator instanceof CorpseMegumiBodyEntity) {
								// The corpse takes the dead entity's display name as a plain
								// literal component, so it keeps no styling or translation.
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								// The Player branches only run if a corpse class is also a Player.
								// Each one writes the armor list directly and marks the inventory
								// changed instead of using the equipment setter.
								if (entityiterator instanceof Player) {
									((Player) entityiterator).m_150110_().f_35934_ = true;
									((Player) entityiterator).m_6885_();
								}
								// Nanami bodies and Gojo legs do not get a chest piece, helmet or
								// held item; they only receive the boots and leggings further
								// down.
								if (!(entityiterator instanceof CorpseNanamiBodyEntity) && !(entityiterator instanceof CorpseGojoLegsEntity)) {
									// In the armor list, index 2 is the chest slot, 3 the head, 0
									// the feet and 1 the legs, which matches the EquipmentSlot
									// used in each else branch.
									if (entityiterator instanceof Player) {
										((Player) entityiterator).m_150109_().f_35975_.set(2, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
										((Player) entityiterator).m_150109_().m_6596_();
									} else if (entityiterator instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.CHEST, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
									if (entityiterator instanceof Player) {
										((Player) entityiterator).m_150109_().f_35975_.set(3, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
										((Player) entityiterator).m_150109_().m_6596_();
									} else if (entityiterator instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.HEAD, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
									if (entityiterator instanceof LivingEntity _entity) {
										// The held item is copied and its count forced to 1. A
										// player holding a stack of 16 leaves a corpse holding
										// one, and the player's own stack is not changed by this
										// code.
										ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								}
								if (entityiterator instanceof Player) {
									((Player) entityiterator).m_150109_().f_35975_.set(0, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
									((Player) entityiterator).m_150109_().m_6596_();
								} else if (entityiterator instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.FEET, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
								if (entityiterator instanceof Player) {
									((Player) entityiterator).m_150109_().f_35975_.set(1, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
									((Player) entityiterator).m_150109_().m_6596_();
								} else if (entityiterator instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.LEGS, (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
								// Each of the four effects is copied only if the dead entity has
								// it and only on the server side. Duration comes from the dead
								// entity, but the amplifier comes from the corpse's own existing
								// effect or defaults to 0, so a level-2 effect on the player
								// arrives at level 0 on a new corpse.
								if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) && entityiterator instanceof LivingEntity _livingEntity3 && !_livingEntity3.m_9236_().m_5776_()) {
									_livingEntity3.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIX_EYES.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19557_() : 0),
											((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19564_() : 0) + 0), false, false));
								}
								if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) && entityiterator instanceof LivingEntity _livingEntity9 && !_livingEntity9.m_9236_().m_5776_()) {
									_livingEntity9.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SUKUNA_EFFECT.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()).m_19557_() : 0),
											((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()).m_19564_() : 0) + 0), false, false));
								}
								if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) && entityiterator instanceof LivingEntity _livingEntity15 && !_livingEntity15.m_9236_().m_5776_()) {
									_livingEntity15.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STAR_RAGE.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19557_() : 0),
											((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.STAR_RAGE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STAR_RAGE.get()).m_19564_() : 0) + 0), false, false));
								}
								if (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get()) && entityiterator instanceof LivingEntity _livingEntity21 && !_livingEntity21.m_9236_().m_5776_()) {
									_livingEntity21.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COMEDIAN.get(), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COMEDIAN.get()).m_19557_() : 0),
											((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COMEDIAN.get()).m_19564_() : 0) + 0), false, false));
								}
								// The armor value is applied through an attribute command run as
								// the corpse at permission level 4. DecimalFormat("##") rounds to
								// a whole number, so 7.4 armor becomes "7". A non-living dead
								// entity would give 0.
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("attribute @s minecraft:generic.armor base set %RP%").replace("%RP%", new java.text.DecimalFormat("##").format((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21172_(Attributes.f_22284_) : 0))));
								}
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									// Max health is handled the same way, for example 20.4 becomes
									// "20". The -1 fallback is only used when the dead entity is
									// not living.
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("attribute @s minecraft:generic.max_health base set %Bah%").replace("%Bah%", new java.text.DecimalFormat("##").format((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1))));
								}
								// Health is set to the dead entity's max health after the
								// max-health command, so a corpse is not clamped by its old
								// maximum. The float value keeps fractions that the rounded
								// command drops.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1));
								// The dead player's curse-power values from the jujutsucraft
								// capability are stored as doubles in the corpse's persistent NBT
								// under these keys. That lets them survive independently of the
								// player's own capability.
								entityiterator.getPersistentData().m_128347_("JJHCCF", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer);
								entityiterator.getPersistentData().m_128347_("JJHPCM", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX);
								entityiterator.getPersistentData().m_128347_("JJHCT", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
								entityiterator.getPersistentData().m_128347_("JJHCT2", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2);
								entityiterator.getPersistentData().m_128347_("JJHC", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower);
								// The brain flag is set only when KenjakuCT is exactly 1 and the
								// brain-drop game rule is on. Otherwise the key is left as it was.
								if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KenjakuCT == 1 && world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_PLAYER_KENJAKU_BRAIN_DROP))
									entityiterator.getPersistentData().m_128347_("JJHCPlayerBrain", 1);
								// The vessel flag likewise needs Vessel equal to 1 and the
								// vessel-possession game rule.
								if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Vessel == 1 && world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_VESSEL_BODY_POSSESSED))
									entityiterator.getPersistentData().m_128347_("JJHCPlayerVesselCorpse", 1);
								// With the hair-drop rule on, the corpse records the hair color,
								// the owner's display name and UUID string, and a logic flag of 1.
								// That ties the hair data to the specific dead player.
								if (world.m_6106_().m_5470_().m_46207_(JujutsuhcModGameRules.JUJUTSU_HC_HAIR_DROP)) {
									entityiterator.getPersistentData().m_128347_("JJHCPlayerHair", (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).HairColor);
									entityiterator.getPersistentData().m_128359_("JJHCPlayerHairOwner", (entity.m_5446_().getString()));
									entityiterator.getPersistentData().m_128359_("JJHCPlayerHairOwnerUUID", (entity.m_20149_()));
									entityiterator.getPersistentData().m_128347_("JJHCPlayerHairLogic", 1);
								}
							}
						}
					}
					{
						// The death coordinates are stored as DX, DY and DZ only on the canon,
						// lives-remaining path. Each assignment syncs separately, so one death
						// sends three syncs.
						double _setval = entity.m_20185_();
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20186_();
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20189_();
						entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// This reroll sits outside the lives and canon check, so every player death
					// picks a new afterlife spawn slot from 1 to 9, even with zero lives.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 9);
					entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerAfterLifeSpawnLocation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The corpse type is re-rolled only after this death's corpse has already been
					// spawned, so the new value affects the next death. This reroll only ever
					// yields 1 to 5.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CorpseType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The lives check uses the same default fallback, but only a server-side ServerPlayer
			// with zero or fewer lives is transferred.
			if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives <= 0 && entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"));
				// A player who dies inside the afterlife returns here early, which also skips the
				// Yuta check at the end.
				if (_player.m_9236_().m_46472_() == destinationType)
					return;
				// If the afterlife level is not loaded or registered, no transfer happens and
				// processing continues.
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null) {
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The teleport keeps the same coordinates and rotation, and only the dimension
					// changes.
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					// After the dimension change, the abilities and every active effect are resent
					// to the client so its view matches the server.
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effect : _player.m_21220_()) {
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effect));
					}
					// Level event 1032 is sent at the origin position with data 0 as the final
					// step of the transfer.
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// This check also applies to non-players and to players who did not transfer. With no
			// capability, it reads the default YutaCopyTimeLimit of a new PlayerVariables.
			if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).YutaCopyTimeLimit == 1) {
				KenjakuCopyCTEffectEffectExpiresProcedure.execute(world, entity);
			}
		}
	}
}

/*
 * Runs when an entity collides inside the south block. An entity that holds a South Ticket in its
 * main hand and meets the lives, fame and technique-use thresholds is marked with PlayerLives -1
 * and moved to the overworld. One tick later it gets the cursed and zone effects and is teleported
 * to its stored DX/DY/DZ position, and it is granted the jujutsuhc:i_am_truly_curse advancement.
 * The dimension change and the advancement run at once, while the effects and the teleport wait in
 * queueServerWork.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.init.JujutsuhcModGameRules;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SouthBlockEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All four conditions must hold, and a non-living entity tests the empty stack and fails.
		// Both thresholds scale with the requirements-multiplier game rule: at 2, PlayerFame and
		// PlayerTechniqueUsedNumber must each be at least 10000, and at 0 any non-negative value
		// passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuhcModItems.SOUTH_TICKET.get()
				&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == 0
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame >= 5000
								* world.m_6106_().m_5470_().m_46215_(JujutsuhcModGameRules.JUJUTSU_HC_REQUERIMENTS_MULTIPLIER)
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber >= 5000
								* world.m_6106_().m_5470_().m_46215_(JujutsuhcModGameRules.JUJUTSU_HC_REQUERIMENTS_MULTIPLIER)) {
			{
				// PlayerLives becomes -1 before anything else, so a later collision fails the
				// PlayerLives == 0 test and the sequence does not start again while the ticket is
				// held.
				double _setval = -1;
				entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerLives = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Send the player to the overworld; stops here if already there
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				// This return leaves the whole method, so a player already in the overworld gets
				// neither the queued effects and teleport nor the advancement, though PlayerLives
				// has already been set to -1.
				if (_player.m_9236_().m_46472_() == destinationType)
					return;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				// When no level comes back, the player stays where it is, but the queued work and
				// the advancement still follow.
				if (nextLevel != null) {
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// After the level change, the player's abilities and each active effect are
					// sent again in their own packets.
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// One tick later: apply the curse effects and move to the stored DX/DY/DZ position
			JujutsuhcMod.queueServerWork(1, () -> {
				// The duration is 6000 times the cursed-time game rule, so 18000 when the rule is
				// 3. The amplifier is 1, and both the ambient and visible flags are false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.CURSED_EFFECT.get(),
							6000 * world.m_6106_().m_5470_().m_46215_(JujutsuhcModGameRules.JUJUTSU_HC_CURSED_TIME), 1, false, false));
				// Each coordinate is read through its own capability lookup and falls back to a
				// default PlayerVariables if the capability is missing.
				entity.m_6021_((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuhcModVariables.PlayerVariables())).DX,
						(entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).DY,
						(entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).DZ);
				// Server players also get a teleport through their connection that keeps their
				// current yaw and pitch.
				if (entity instanceof ServerPlayer _player)
					_player.f_8906_.m_9774_((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuhcModVariables.PlayerVariables())).DX,
							(entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).DY,
							(entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).DZ,
							entity.m_146908_(), entity.m_146909_());
				// The zone effect uses the same duration formula as the cursed effect, with
				// amplifier 7.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.ZONE.get(),
							6000 * world.m_6106_().m_5470_().m_46215_(JujutsuhcModGameRules.JUJUTSU_HC_CURSED_TIME), 7, false, false));
			});
			if (entity instanceof ServerPlayer _player) {
				// This runs at once, a tick before the queued effects, and awards every remaining
				// criterion unless the advancement is already done.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:i_am_truly_curse"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}

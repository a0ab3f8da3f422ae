/*
 * Checks the player's remaining lives at the end of every player tick and changes the game mode
 * once lives run out. At exactly 0 lives outside the jujutsuhc:the_after_life dimension, the
 * player becomes a spectator. At 0 or fewer lives inside that dimension, the player is put in
 * adventure mode and given an UNSTABLE effect that is renewed each tick. The public two-argument
 * execute runs the same check without an event.
 */
package net.mcreator.jujutsuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDeadProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives <= 0) {
			// Negative lives outside the after-life match neither branch, so the game mode is left
			// as it is.
			if ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == 0
					&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"))) {
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SPECTATOR);
			}
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"))
					&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives <= 0) {
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.ADVENTURE);
				// The effect lasts 30 ticks and reuses the amplifier of any UNSTABLE effect
				// already on the entity, or 0. Re-adding it every tick keeps it going until these
				// conditions stop holding, and then it lapses shortly after.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 30,
							((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
									? _livEnt2.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
									: 0) + 0,
							false, false));
			}
		}
	}
}

/*
 * Command handler that lets the caller take over each vessel named by the "Vessel" argument. Once
 * every check passes, the caller inherits the vessel's PlayerLives, the vessel's lives become -1,
 * the vessel becomes a spectator, and the caller is teleported onto it. All shared state lives in
 * the PlayerVariables capability of both entities, and each write syncs at once. The order of
 * steps is fixed: lives are copied before they are overwritten, the teleport runs as a command,
 * the move is repeated one server tick later along with a return to survival mode, and the
 * binding-vow cooldown is applied last.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.init.JujutsuhcModGameRules;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class EnchainProcedure {
        public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
                if (entity == null)
                        return;
                try {
                        // Resolves the selector into entities. If resolution fails, the
                        // CommandSyntaxException is thrown here before any vessel is touched, and
                        // it is caught at the end. Matched vessels are handled one after another,
                        // but the cooldown added on the server after the first success makes every
                        // later vessel in the same call fail the cooldown test.
                        for (Entity Vessel : EntityArgument.m_91461_(arguments, "Vessel")) {
                                // Only proceeds without cooldown, outside the after life, with matching resonance, both enchained and the vessel bound as Person1
                                if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get()))
                                                || (Vessel.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"))
                                                                || (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                .orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF != (Vessel
                                                                                                .getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                                .orElse(new JujutsuhcModVariables.PlayerVariables())).SV
                                                                || (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                .orElse(new JujutsuhcModVariables.PlayerVariables())).Enchain != 1.0
                                                                || (Vessel.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                .orElse(new JujutsuhcModVariables.PlayerVariables())).Enchain != 1.0
                                                                || !(entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                .orElse(new JujutsuhcModVariables.PlayerVariables())).Person1.equals((Vessel.m_20149_()))
                                                                || (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                                .orElse(new JujutsuhcModVariables.PlayerVariables())).AT != 1.0))) {
                                        {
                                                // Besides the conditions in the comment above,
                                                // reaching this block also needs the caller's AT to
                                                // equal 1. The vessel's lives are read before the
                                                // next block overwrites them with -1; in the other
                                                // order the caller would receive -1. Reads fall back
                                                // to a fresh PlayerVariables when the capability is
                                                // missing, while ifPresent skips the write in that
                                                // case.
                                                double _setval = (Vessel.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                                .orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives;
                                                entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                        capability.PlayerLives = _setval;
                                                        capability.syncPlayerVariables(entity);
                                                });
                                        }
                                        // The effect length scales with the gamerule at 6000 ticks
                                        // per unit, so a rule value of 2 gives 12000 ticks, ten
                                        // minutes at 20 ticks per second. The amplifier is 1, the
                                        // ambient flag is off, and particles are hidden.
                                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                                _entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.ENCHAIN_EFFECT.get(),
                                                                6000 * world.m_6106_().m_5470_().m_46215_(JujutsuhcModGameRules.JUJUTSU_HC_ENCHAIN_TIME_LIMIT),
                                                                1, false, false));
                                        {
                                                // The value -1 is what
                                                // IncarnatedOnEffectActiveTickProcedure and both
                                                // incarnation ritual procedures test PlayerLives
                                                // against.
                                                double _setval = -1;
                                                Vessel.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                        capability.PlayerLives = _setval;
                                                        capability.syncPlayerVariables(Vessel);
                                                });
                                        }
                                        // Runs a vanilla tp as the caller, with permission level 4
                                        // and a null output source, so no command feedback is
                                        // shown. The command text is built from the two display
                                        // names: a caller shown as A and a vessel shown as B
                                        // produce "tp A B".
                                        if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
                                                entity.m_20194_().m_129892_()
                                                                .m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
                                                                                entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
                                                                                entity.m_7755_().getString(), entity.m_5446_(),
                                                                                entity.m_9236_().m_7654_(), entity),
                                                                                "tp %name% ".replace("%name%", (entity.m_5446_().getString()))
                                                                                + Vessel.m_5446_().getString());
                                        }
                                        // Only a vessel that is a server player is switched to
                                        // spectator mode.
                                        if (Vessel instanceof ServerPlayer _player)
                                                _player.m_143403_(GameType.SPECTATOR);
                                        // One tick later the caller is moved again, to the
                                        // vessel's coordinates as read at that tick. This move
                                        // stays within the caller's current level. For a server
                                        // player, the connection teleport also sends the position
                                        // to the client, keeping the caller's yaw and pitch.
                                        JujutsuhcMod.queueServerWork(1, () -> {
                                                {
                                                        Entity _ent = entity;
                                                        _ent.m_6021_(Vessel.m_20185_(), Vessel.m_20186_(), Vessel.m_20189_());
                                                        if (_ent instanceof ServerPlayer _serverPlayer)
                                                                _serverPlayer.f_8906_.m_9774_(Vessel.m_20185_(), Vessel.m_20186_(),
                                                                                Vessel.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
                                                }
                                                // Survival mode is restored only outside the
                                                // after-life dimension; a caller there keeps its
                                                // current game mode.
                                                if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_,
                                                                new ResourceLocation("jujutsuhc:the_after_life"))) {
                                                        if (entity instanceof ServerPlayer _player)
                                                                _player.m_143403_(GameType.SURVIVAL);
                                                }
                                        });
                                        // The cooldown of 6000 ticks (five minutes) is set last.
                                        // It is the first thing tested at the top, so another
                                        // attempt within that time does nothing.
                                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                                _entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get(), 6000,
                                                                1, false, false));
                                }
                        }
                } catch (CommandSyntaxException e) {
                        // A failed selector only prints the stack trace; the command itself
                        // returns normally.
                        e.printStackTrace();
                }
        }
}

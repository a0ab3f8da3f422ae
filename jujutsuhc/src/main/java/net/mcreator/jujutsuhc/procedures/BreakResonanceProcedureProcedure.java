/*
 * A command handler breaks a resonance between the calling entity and each entity given by the
 * command's "Player" argument. For each target, it checks whether the caller's KMDF equals the
 * target's SV and is not 0. When it does, it blanks Person1 and Person2 on both entities'
 * player-variables capabilities, then sends each side a chat message naming the other. Reads fall
 * back to a fresh PlayerVariables when the capability is absent, but writes go through ifPresent
 * and are skipped then.
 */
package net.mcreator.jujutsuhc.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BreakResonanceProcedureProcedure {
   public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
      if(entity == null) {
         return;
      }

      try {
         // Resolving the "Player" argument is the only step here that throws
         // CommandSyntaxException, so a bad argument skips the whole loop and changes nothing.
         for(Entity entityiterator : EntityArgument.m_91461_(arguments, "Player")) {
            // Only the caller's KMDF is compared, against the target's SV; the target's KMDF and
            // the caller's SV play no part, so the match runs in one direction. A KMDF of 0 never
            // matches.
            if((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == (entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV && !((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF == 0)) {
               {
                  // Every write syncs straight away, so the caller and target are each synced
                  // twice.
                  String _setval = "";
                  entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.Person1 = _setval;
                     capability.syncPlayerVariables(entity);
                  });
               }
               {
                  String _setval = "";
                  entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.Person2 = _setval;
                     capability.syncPlayerVariables(entity);
                  });
               }
               {
                  String _setval = "";
                  entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.Person1 = _setval;
                     capability.syncPlayerVariables(entityiterator);
                  });
               }
               {
                  String _setval = "";
                  entityiterator.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.Person2 = _setval;
                     capability.syncPlayerVariables(entityiterator);
                  });
               }
               if(entityiterator instanceof Player) {
                  Player _player = (Player)entityiterator;
                  if(!_player.m_9236_().m_5776_()) {
                     // The target's message carries the caller's name, and the caller's message
                     // below carries the target's name.
                     _player.m_5661_(Component.m_237113_(("Your Resonance with %name% Soul is now Broken").replace("%name%", entity.m_5446_().getString())), false);
                  }
               }
               if(entity instanceof Player) {
                  Player _player = (Player)entity;
                  if(!_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_(("Your Resonance with %name% Soul is now Broken").replace("%name%", entityiterator.m_5446_().getString())), false);
                  }
               }
            }
         }
      } catch(CommandSyntaxException e) {
         // A failed argument is only printed to the log, so the sender gets no reply from this
         // handler.
         e.printStackTrace();
      }
   }
}

/*
 * Handles a player finishing eating a finger item, using the owner tags stamped on the stack while
 * it sat in its owner's inventory. A non-owner vessel whose SV is free or already matches the
 * finger binds to the owner: SV, Person1 and Person2 are copied from the stack,
 * possessed_advancement is granted, PlayerFingersEated rises and a short effect is applied. Eaters
 * whose SV points to a different owner, and non-owners with Vessel 0, are then killed through a
 * server-run "kill @s" command. State lives in two player capabilities, and each write is synced
 * right after it is made.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CursedFingerPlayerFinishesUsingItemProcedure {
   /**
    * Handles eating a stamped finger. Another player may bind to its owner, and the owner's own
    * finger raises their maximum curse power.
    */
   public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
      // A null entity returns before any capability is read, so not even the owner bonus at the
      // end is applied.
      if(entity == null) {
         return;
      }

      // The eater must have PlayerLives other than 0.
      if((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives != 0) {
         // Binding needs an eater other than the finger's owner, with Vessel equal to 1, an SV that
         // is either 0 or already this finger's number, and the completed vessel_advancement.
         if(!entity.m_20149_().equals(itemstack.m_41784_().m_128461_("CursedFingerUUID")) && ((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == 0 || (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == itemstack.m_41784_().m_128459_("CursedFingerNumber")) && (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Vessel == 1 && entity instanceof ServerPlayer && (((ServerPlayer)entity).m_9236_() instanceof ServerLevel && ((ServerPlayer)entity).m_8960_().m_135996_(((ServerPlayer)entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:vessel_advancement"))).m_8193_())) {
            {
               // SV is written before the check below, so when the capability is present that
               // check passes. PlayerFingersEated then rises by one for every finger eaten this
               // way.
               double _setval = itemstack.m_41784_().m_128459_("CursedFingerNumber");
               // ifPresent writes nothing when the capability is missing, while the orElse reads
               // elsewhere fall back to fresh defaults, so such an entity reads as SV 0 in the
               // later checks.
               entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.SV = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }
            // The enclosing condition already required a ServerPlayer, so this test always passes
            // here.
            if(entity instanceof ServerPlayer) {
               Advancement _adv = ((ServerPlayer)entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:possessed_advancement"));
               AdvancementProgress _ap = ((ServerPlayer)entity).m_8960_().m_135996_(_adv);
               if(!_ap.m_8193_()) {
                  // Awarding every remaining criterion completes possessed_advancement in one
                  // call; an already finished advancement is skipped by the test above.
                  for(String criteria : _ap.m_8219_()) {
                     ((ServerPlayer)entity).m_8960_().m_135988_(_adv, criteria);
                  }
               }
            }
            {
               // Person1 and Person2 take the owner's name and UUID from the stack. Eating a later
               // finger of the same owner overwrites them with the same values.
               String _setval = itemstack.m_41784_().m_128461_("CursedFingerName");
               entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.Person1 = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }
            {
               String _setval = itemstack.m_41784_().m_128461_("CursedFingerUUID");
               entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.Person2 = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }
            if((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == itemstack.m_41784_().m_128459_("CursedFingerNumber")) {
               {
                  // The new count is computed from the current value before the write, so two
                  // fingers eaten in turn give 0 to 1 to 2.
                  double _setval = (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerFingersEated + 1;
                  entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.PlayerFingersEated = _setval;
                     capability.syncPlayerVariables(entity);
                  });
               }
            }
            // Applied only on the logical server, for 20 ticks at amplifier 1, with both the
            // ambient and visible flags false.
            if(entity instanceof LivingEntity && !((LivingEntity)entity).m_9236_().m_5776_()) {
               ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 1, false, false));
            }
         }
         // This check runs after binding, so an eater who was just bound now holds SV equal to the
         // finger number and is spared. For example, a non-owner with SV 3 eating a finger
         // numbered 5 could not bind, since SV is neither 0 nor 5, so here SV is non-zero, differs
         // from 5 and the UUIDs differ, and the eater is killed.
         if((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV != 0 && (!((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).SV == itemstack.m_41784_().m_128459_("CursedFingerNumber") || entity.m_20149_().equals(itemstack.m_41784_().m_128461_("CursedFingerUUID"))))) {
            Entity ent = entity;
            if(!ent.m_9236_().m_5776_()) {
               MinecraftServer mcserv = ent.m_20194_();
               if(mcserv != null) {
                  // The source is built at the eater's position and rotation with the eater as the
                  // executing entity, so @s selects exactly the eater; permission level 4 lets the
                  // kill command run.
                  mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel ? (ServerLevel)ent.m_9236_() : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent), "kill @s");
               }
            }
         }
         // A non-owner with Vessel 0 is killed whatever their SV, even after a kill from the
         // branch above has already run; the owner never matches this test.
         if(!entity.m_20149_().equals(itemstack.m_41784_().m_128461_("CursedFingerUUID")) && (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).Vessel == 0) {
            Entity ent = entity;
            if(!ent.m_9236_().m_5776_()) {
               MinecraftServer mcserv = ent.m_20194_();
               if(mcserv != null) {
                  mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel ? (ServerLevel)ent.m_9236_() : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent), "kill @s");
               }
            }
         }
      }

      // This runs whether or not the gate above passed. The owner eating their own finger with
      // CurseFingerPower 1 gets 400 added to PlayerCursePowerMAX in the jujutsucraft variables.
      // Each such finger adds another 400, so two give +800.
      if(entity.m_20149_().equals(itemstack.m_41784_().m_128461_("CursedFingerUUID")) && itemstack.m_41784_().m_128459_("CurseFingerPower") == 1) {
         {
            // This reads and writes the jujutsucraft capability, a separate store from the
            // jujutsuhc variables used above, so its absence leaves the jujutsuhc state
            // unaffected.
            double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX + 400;
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.PlayerCursePowerMAX = _setval;
               capability.syncPlayerVariables(entity);
            });
         }
      }

   }
}

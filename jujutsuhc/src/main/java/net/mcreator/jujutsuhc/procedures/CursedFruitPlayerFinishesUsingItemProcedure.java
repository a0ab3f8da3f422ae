/*
 * When an entity finishes using the item, this adds one life to it, resets Kenjaku to 0, and on a
 * random roll grants a server player the vessel advancement. Each capability write is synced to
 * the entity at once.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class CursedFruitPlayerFinishesUsingItemProcedure {
   public static void execute(Entity entity) {
      if(entity == null) {
         return;
      }

      double Chance = 0;
      // Entities with PlayerLives of 0 or below get nothing, not even the roll; for example 3
      // lives become 4, but 0 stays 0.
      if(!((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives <= 0)) {
         {
            double _setval = (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives + 1;
            entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.PlayerLives = _setval;
               capability.syncPlayerVariables(entity);
            });
         }
         {
            double _setval = 0;
            entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.Kenjaku = _setval;
               capability.syncPlayerVariables(entity);
            });
         }
         // Only a roll of exactly 25 goes on to the advancement. Non-player entities can still
         // gain the life but never the advancement.
         Chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 50);
         if(Chance == 25 && entity instanceof ServerPlayer) {
            Advancement _adv = ((ServerPlayer)entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:vessel_advancement"));
            AdvancementProgress _ap = ((ServerPlayer)entity).m_8960_().m_135996_(_adv);
            if(!_ap.m_8193_()) {
               // All criteria listed by the progress are awarded in turn, so the advancement is
               // granted in full in one use.
               for(String criteria : _ap.m_8219_()) {
                  ((ServerPlayer)entity).m_8960_().m_135988_(_adv, criteria);
               }
            }
         }
      }

   }
}

/*
 * Runs on each inventory tick of an item and stamps the stack once with its holder's identity. The
 * holder's CurseFinger must be 1 and its PlayerFingersLimit at most 10. When both hold, the
 * stack's tag gets power values, a new display name, and the holder's KMDF, name and UUID string.
 */
package net.mcreator.jujutsuhc.procedures;

import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class CursedFingerItemInInventoryTickProcedure {
   public static void execute(Entity entity, ItemStack itemstack) {
      if(entity == null) {
         return;
      }

      // Setting CurseFingerMR to 1 below makes this test fail on every later tick, so a stack is
      // stamped once and then keeps its first holder's data.
      if((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).CurseFinger == 1 && (!((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerFingersLimit > 10) && itemstack.m_41784_().m_128459_("CurseFingerMR") != 1)) {
         itemstack.m_41784_().m_128347_("CurseFingerPower", 1);
         itemstack.m_41784_().m_128347_("CurseFingerMR", 1);
         itemstack.m_41714_(Component.m_237113_(("§4" + entity.m_5446_().getString() + " §kCurse")));
         itemstack.m_41784_().m_128347_("CursedFingerNumber", (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).KMDF);
         itemstack.m_41784_().m_128359_("CursedFingerName", entity.m_5446_().getString());
         itemstack.m_41784_().m_128359_("CursedFingerUUID", entity.m_20149_());
         itemstack.m_41784_().m_128347_("CursePower", 10);
      }

   }
}

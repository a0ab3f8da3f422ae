/*
 * Names every coffin within a 5-block cube around the entity after the entity's ReName value, and
 * does nothing while ReName is empty.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsuhc.entity.CoffinEntity;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IncarnationRitualStartOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).ReName.equals((""))) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Sorting nearest first does not change the outcome, because every coffin in range
				// gets the same name.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof CoffinEntity) {
						// The name is set as a plain literal component. A coffin renamed here to
						// match the entity's display name is the one the ritual middle procedure
						// later pulls the entity to.
						entityiterator.m_6593_(Component.m_237113_((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).ReName));
					}
				}
			}
		}
	}
}

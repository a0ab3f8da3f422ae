/*
 * Each tick, while the entity's ReName variable is non-empty, finds the five corpse types in a
 * 15-block cube centred on it and renames every one whose name differs from ReName, also giving it
 * PARTICLES_1. After the rename a corpse already carries ReName and is skipped on later ticks, so
 * its 1200-tick effect counts from that first pass and is not refreshed.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsuhc.entity.CorpseEntity;
import net.mcreator.jujutsuhc.entity.CorpseGojoBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseKusakabeBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseMegumiBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseTojiBodyEntity;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReincarnationRitualStartEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).ReName).equals("")) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof CorpseEntity || entityiterator instanceof CorpseKusakabeBodyEntity || entityiterator instanceof CorpseMegumiBodyEntity || entityiterator instanceof CorpseTojiBodyEntity
							|| entityiterator instanceof CorpseGojoBodyEntity)) {
						// Mark nearby corpses that don't carry the chosen name yet
						if (!(entityiterator.m_5446_().getString())
								.equals((((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).ReName)))) {
							entityiterator.m_6593_(Component
									.m_237113_((((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).ReName))));
							// The effect lasts 1200 ticks at amplifier 1 with both flags false,
							// and is applied only to living corpses whose level reports m_5776_()
							// false; the rename itself happens either way.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.PARTICLES_1.get(), 1200, 1, false, false));
						}
					}
				}
			}
		}
	}
}

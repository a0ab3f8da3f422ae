/*
 * Each tick while REINCARNATION_RITUAL_MIDDLE is active, moves an entity with PlayerLives -2 that
 * is outside the jujutsuhc:the_after_life dimension onto any nearby corpse carrying PARTICLES_1
 * whose name equals its own, then removes that corpse a tick later. It relies on the start-phase
 * procedure, which renames corpses to ReName and gives them PARTICLES_1 for 1200 ticks, so a match
 * needs the entity's name to equal ReName within that window.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsuhc.JujutsuhcMod;
import net.mcreator.jujutsuhc.entity.CorpseEntity;
import net.mcreator.jujutsuhc.entity.CorpseGojoBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseKusakabeBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseMegumiBodyEntity;
import net.mcreator.jujutsuhc.entity.CorpseTojiBodyEntity;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReincarnationRitualMiddleOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))
				&& (((entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives) == -2)
				&& ((entity instanceof LivingEntity _entity && _entity.m_21023_(JujutsuhcModMobEffects.REINCARNATION_RITUAL_MIDDLE.get())))) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is the entity's position grown by 7.5 on each side, a 15-block
				// cube, and the list is sorted by m_20238_ against the centre before the loop.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				// Every matching corpse is handled, not just the first: with two matches the
				// entity is moved to each in list order, ends on the last, and both corpses are
				// removed.
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof CorpseEntity || entityiterator instanceof CorpseGojoBodyEntity || entityiterator instanceof CorpseKusakabeBodyEntity || entityiterator instanceof CorpseMegumiBodyEntity
							|| entityiterator instanceof CorpseTojiBodyEntity)) {
						if ((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(JujutsuhcModMobEffects.PARTICLES_1.get()) : false)) {
							// Move the entity onto its own marked corpse, then remove the corpse
							if ((entity.m_5446_().getString()).equals(entityiterator.m_5446_().getString())) {
								{
									Entity _ent = entity;
									_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
								// Removal runs as queued server work one tick later and only where
								// the corpse's level reports m_5776_() false.
								JujutsuhcMod.queueServerWork(1, () -> {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								});
							}
						}
					}
				}
			}
		}
	}
}

/*
 * While an entity with PlayerLives -1 is outside the after-life dimension and has the
 * incarnation-ritual-middle effect, this pulls it to any nearby coffin whose display name equals
 * its own. The ritual start procedure renames coffins in range, which is how a coffin can come to
 * match.
 */
package net.mcreator.jujutsuhc.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsuhc.entity.CoffinEntity;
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

public class IncarnationRitualMiddleOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life")))
				&& (entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhcModVariables.PlayerVariables())).PlayerLives == -1) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuhcModMobEffects.INCARNATION_RITUAL_MIDDLE.get())) {
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is a cube reaching 7.5 blocks each way from the entity (15 wide),
				// not a sphere. Results are sorted nearest first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Each matching coffin teleports the entity in turn, so with two matching coffins
				// it ends at the later one in the list, which is the farther of the two.
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof CoffinEntity && (entity.m_5446_().getString()).equals((entityiterator.m_5446_().getString()))) {
						{
							Entity _ent = entity;
							// This move stays within the entity's current level. For a server
							// player, the connection teleport also sends the position to the
							// client, keeping the entity's yaw and pitch.
							_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
	}
}

// Stand-in for Minecraft's Level: one dimension's entities and blocks; particles it is asked to show are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<ParticleRecord> particles = new ArrayList<>();

	/** A particle the level was asked to show, with how many. */
	public record ParticleRecord(ParticleOptions type, double x, double y, double z, int count) {
	}

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public abstract MinecraftServer m_7654_();

	public List<Entity> entities() {
		return entities;
	}

	public void addEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Entity m_6815_(int id) {
		return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
	}

	@Override
	public List<Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(area) && filter.test(e)).toList();
	}

	public BlockState m_8055_(BlockPos pos) {
		// Gives null for a position that was never set, where Minecraft gives air.
		return blocks.get(pos);
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		// Always returns true and updates no neighbours, while Minecraft returns false when
		// nothing changes.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Kept for inspection, while Minecraft's Level.addParticle itself does nothing.
		particles.add(new ParticleRecord(particle, x, y, z, 1));
	}

	protected void recordParticles(ParticleOptions particle, double x, double y, double z, int count) {
		particles.add(new ParticleRecord(particle, x, y, z, count));
	}

	public List<ParticleRecord> particles() {
		return particles;
	}
}

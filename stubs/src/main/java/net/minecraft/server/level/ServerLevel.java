// Stand-in for Minecraft's ServerLevel: a dimension on the server; each tick ticks every entity in it.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public LevelData m_6106_() {
		return server.levelData();
	}

	public StructureTemplateManager m_215082_() {
		return server.structureManager();
	}

	/** Adds the entity and posts EntityJoinLevelEvent. */
	public boolean m_7967_(Entity entity) {
		addEntity(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		// Always true; Forge gives false when the join event is cancelled.
		return true;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		recordParticles(particle, x, y, z, count);
		// Counts all players in the level; Minecraft counts only those near enough to receive the
		// particles.
		return m_6907_().size();
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities()))
			if (!entity.m_213877_() && entity.m_9236_() == this)
				entity.m_8119_();
	}
}

// Stand-in for Minecraft's ServerPlayer: game mode, permission level, advancements, respawn point and dimension changes; chat it receives is kept and logged.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private final List<String> messages = new ArrayList<>();
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private BlockPos respawnPosition;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	@Override
	protected int m_8088_() {
		return f_8924_.getPermissionLevel(m_7755_().getString());
	}

	public boolean m_143403_(GameType gameType) {
		if (f_8941_.m_9290_() == gameType)
			return false;
		// Only stored and logged; Minecraft also updates abilities, tells the client and lets
		// Forge cancel the change.
		f_8941_.set(gameType);
		log(m_7755_().getString() + "'s game mode is now " + gameType.name().toLowerCase());
		return true;
	}

	public PlayerAdvancements m_8960_() {
		return f_8924_.getPlayerAdvancements(this);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
		log("[chat to " + m_7755_().getString() + "] " + message.getString());
	}

	/** The chat messages this player was sent, oldest first. */
	public List<String> messages() {
		return messages;
	}

	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		// A null position keeps the given dimension here; Minecraft then resets it to the
		// overworld, and Forge first posts a cancellable event.
		this.respawnDimension = dimension;
		this.respawnPosition = pos;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public int nextContainerId() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Moves the player, into another level if need be (then EntityJoinLevelEvent and PlayerChangedDimensionEvent are posted). */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level == m_9236_()) {
			// The angles are dropped here, where Minecraft teleports within a level with them.
			m_6021_(x, y, z);
			return;
		}
		ResourceKey<Level> from = m_9236_().m_46472_();
		m_9236_().removeEntity(this);
		m_7678_(x, y, z, yRot, xRot);
		level.addEntity(this);
		log(m_7755_().getString() + " went to " + level.m_46472_());
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(this, level));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
	}
}

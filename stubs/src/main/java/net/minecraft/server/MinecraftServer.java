// Stand-in for Minecraft's server: loads the mods, makes the overworld and each dimension the mods ship, joins players, runs their command lines and ticks; what it does is logged as plain lines.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	private final PrintStream out;
	private final List<String> log = new ArrayList<>();
	private final Commands commands = new Commands();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final LevelData levelData;
	private final ServerAdvancementManager advancements;
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new HashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<String, Integer> operators = new HashMap<>();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	/** Starts a server; each log line is also printed to out, when given. */
	public MinecraftServer(PrintStream out) {
		this.out = out;
		ModLoader.load(false);
		Minecraft.stop();
		levelData = new LevelData(new GameRules(), 0, 64, 0);
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		for (ResourceLocation id : ModLoader.data("dimension").keySet()) {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
			levels.put(key, new ServerLevel(this, key));
		}
		Map<ResourceLocation, Advancement> loaded = new LinkedHashMap<>();
		// Only the names of each file's criteria are read; Minecraft also reads the parent,
		// display, rewards and requirements.
		ModLoader.data("advancements").forEach((id, json) -> loaded.put(id,
				new Advancement(id, new ArrayList<>(JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("criteria").keySet()))));
		advancements = new ServerAdvancementManager(loaded);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	public void log(String line) {
		log.add(line);
		if (out != null)
			out.println("[server] " + line);
	}

	public List<String> getLog() {
		return log;
	}

	public LevelData levelData() {
		return levelData;
	}

	public StructureTemplateManager structureManager() {
		return structureManager;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayer(String name) {
		return players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElse(null);
	}

	public int getPermissionLevel(String name) {
		return operators.getOrDefault(name, 0);
	}

	public void setPermissionLevel(String name, int level) {
		operators.put(name, level);
	}

	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		PlayerAdvancements progress = playerAdvancements.computeIfAbsent(player.m_20148_(), uuid -> new PlayerAdvancements());
		progress.setPlayer(player);
		return progress;
	}

	/** A player logs in at the world spawn: EntityJoinLevelEvent, then PlayerLoggedInEvent. */
	public ServerPlayer joinPlayer(String name) {
		ServerLevel level = m_129783_();
		ServerPlayer player = new ServerPlayer(this, level, name);
		// Always the centre of the spawn block; Minecraft spreads a new player around the spawn by
		// the spawn radius rule.
		player.m_6034_(levelData.m_6789_() + 0.5, levelData.m_6527_(), levelData.m_6526_() + 0.5);
		players.add(player);
		level.m_7967_(player);
		log(name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Runs a command line typed by the player, with the player's permission level. */
	public int runCommand(ServerPlayer player, String line) {
		log(player.m_7755_().getString() + " issued server command: " + line);
		return commands.m_230957_(player.m_20203_(), line);
	}

	/** A new player object replaces the old one at its respawn point (PlayerEvent.Clone, then PlayerRespawnEvent). */
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		old.m_146870_();
		players.remove(old);
		ServerLevel level = m_129880_(old.m_8963_());
		BlockPos pos = old.m_8961_();
		if (level == null || pos == null) {
			level = m_129783_();
			pos = new BlockPos(levelData.m_6789_(), levelData.m_6527_(), levelData.m_6526_());
		}
		// Only the entity id, respawn point and game mode carry over; Minecraft's respawn also
		// copies inventory, experience and more, depending on keepEverything and the keepInventory
		// rule.
		ServerPlayer player = new ServerPlayer(this, level, old.m_7755_().getString());
		player.m_20234_(old.m_19879_());
		player.m_9158_(old.m_8963_(), old.m_8961_(), 0, true, false);
		player.m_143403_(old.f_8941_.m_9290_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		player.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		players.add(player);
		level.m_7967_(player);
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.getServerPlayer() == old)
			client.follow(player);
		log(player.m_7755_().getString() + " respawned in " + level.m_46472_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/** One game tick: ServerTickEvent START, every level's entities, ServerTickEvent END, then the client's tick if one runs. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : new ArrayList<>(levels.values()))
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		Minecraft client = Minecraft.m_91087_();
		// The client is ticked from the server tick, and only while its player is on this server;
		// in Minecraft the client runs its own loop.
		if (client != null && client.getServerPlayer().f_8924_ == this)
			client.tick();
	}
}

// Stand-in for Minecraft's client: plays as one player of a running stand-in server, keeps a client copy of each player in that player's level (same ids), shows screens and takes key presses.
package net.minecraft.client;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public ClientLevel f_91073_;
	private ServerPlayer serverPlayer;

	public static Minecraft m_91087_() {
		return instance;
	}

	/** Starts a client playing as this player; the mods' client part loads first. */
	public static Minecraft start(ServerPlayer player) {
		ModLoader.load(true);
		instance = new Minecraft();
		instance.follow(player);
		return instance;
	}

	public static void stop() {
		instance = null;
	}

	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	/** Plays as this server player from now on (after a respawn). */
	public void follow(ServerPlayer player) {
		this.serverPlayer = player;
		sync();
	}

	/** Brings the client level in line with the server player's level: a copy of each of its players, under the same id. */
	public void sync() {
		var serverLevel = serverPlayer.m_9236_();
		if (f_91073_ == null || f_91073_.m_46472_() != serverLevel.m_46472_())
			f_91073_ = new ClientLevel(serverLevel.m_46472_(), serverLevel.m_6106_());
		List<Integer> ids = serverLevel.m_6907_().stream().map(Entity::m_19879_).toList();
		f_91073_.entities().removeIf(e -> !ids.contains(e.m_19879_()));
		for (Player player : serverLevel.m_6907_())
			if (f_91073_.m_6815_(player.m_19879_()) == null) {
				String name = player.m_7755_().getString();
				Player copy = player == serverPlayer ? new LocalPlayer(f_91073_, name) : new RemotePlayer(f_91073_, name);
				copy.m_20234_(player.m_19879_());
				copy.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
				f_91073_.addEntity(copy);
			}
		f_91074_ = (LocalPlayer) f_91073_.m_6815_(serverPlayer.m_19879_());
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** A key goes down or up: each key mapping bound to it is set, and counts a click on the way down. */
	public void pressKey(int key, boolean down) {
		for (KeyMapping mapping : KeyMapping.bound(key)) {
			mapping.m_7249_(down);
			if (down)
				mapping.click();
		}
	}
}

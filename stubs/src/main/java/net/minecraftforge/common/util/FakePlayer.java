// Stand-in for Forge's FakePlayer: a server player that no one plays; it is in no level's player list and its messages go nowhere.
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.m_7654_(), level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}

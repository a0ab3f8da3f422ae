// Stand-in for Minecraft's LocalPlayer: the client's own player; closing its menu closes the screen and the server side of the menu.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
		Minecraft.m_91087_().getServerPlayer().m_6915_();
	}
}

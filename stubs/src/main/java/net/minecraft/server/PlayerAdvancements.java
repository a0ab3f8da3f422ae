// Stand-in for Minecraft's PlayerAdvancements: one player's progress; completing an advancement is logged.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
	private ServerPlayer player;

	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria()));
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress current = m_135996_(advancement);
		boolean wasDone = current.m_8193_();
		boolean granted = current.grant(criterion);
		// Completion is only logged; Minecraft also gives the rewards and announces it in chat
		// when the display asks.
		if (!wasDone && current.m_8193_())
			player.m_20194_().log(player.m_7755_().getString() + " has made the advancement [" + advancement.m_138327_() + "]");
		return granted;
	}
}

// Stand-in for Minecraft's ServerAdvancementManager: the advancements the loaded mods ship, by id.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements;

	public ServerAdvancementManager(Map<ResourceLocation, Advancement> advancements) {
		this.advancements = advancements;
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}

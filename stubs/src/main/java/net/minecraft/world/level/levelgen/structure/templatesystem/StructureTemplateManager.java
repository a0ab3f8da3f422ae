// Stand-in for Minecraft's StructureTemplateManager: hands back an empty template for any id (structure files are scenes, not shipped).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public StructureTemplate m_230359_(ResourceLocation id) {
		return new StructureTemplate();
	}
}

// Stand-in for Minecraft's BlockColors: the colour handler registered for each block.
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockColors {
	private static final Map<Block, BlockColor> COLORS = new HashMap<>();

	public static void m_92589_(BlockColor color, Block... blocks) {
		for (Block block : blocks)
			COLORS.put(block, color);
	}

	public static BlockColor get(Block block) {
		return COLORS.get(block);
	}
}

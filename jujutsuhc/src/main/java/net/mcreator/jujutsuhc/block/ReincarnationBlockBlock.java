/*
 * A plain block whose only added behaviour is a fixed client-side colour tint.
 */
package net.mcreator.jujutsuhc.block;

import net.mcreator.jujutsuhc.init.JujutsuhcModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;

public class ReincarnationBlockBlock extends Block {
	public ReincarnationBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	/**
	 * Tints the block with the default grass colour.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// The handler ignores state, world, position and tint index, so every placed block and
		// every tinted face gets the same colour.
		event.register((bs, world, pos, index) -> 0x91BD59, JujutsuhcModBlocks.REINCARNATION_BLOCK.get());
	}
}

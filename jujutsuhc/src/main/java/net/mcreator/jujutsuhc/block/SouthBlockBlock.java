/*
 * A block that passes each entity reported inside it to a procedure, and on the client tints
 * itself with one fixed colour.
 */
package net.mcreator.jujutsuhc.block;

import net.mcreator.jujutsuhc.init.JujutsuhcModBlocks;
import net.mcreator.jujutsuhc.procedures.SouthBlockEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;

public class SouthBlockBlock extends Block {
	public SouthBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// Calls the parent first, then gives the procedure only the world and the entity; the
		// block state and position go no further.
		super.m_7892_(blockstate, world, pos, entity);
		SouthBlockEntityCollidesInTheBlockProcedure.execute(world, entity);
	}

	/**
	 * Tints the block with the default grass colour.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
		// The colour does not depend on any argument, so every instance and tint index gets the
		// same value.
		event.register((bs, world, pos, index) -> 0x91BD59, JujutsuhcModBlocks.SOUTH_BLOCK.get());
	}
}

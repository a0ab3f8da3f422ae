/*
 * Defines a block whose right-click passes the world and the clicking player to
 * TheReincarnationFruitOnBlockRightClickedProcedure and then reports success. Its outline is a
 * fixed union of twelve small boxes, and its other overrides return constants for every state and
 * position.
 */
package net.mcreator.jujutsuhc.block;

import net.mcreator.jujutsuhc.procedures.TheReincarnationFruitOnBlockRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TheReincarnationFruitBlock extends Block {
	public TheReincarnationFruitBlock() {
		// All settings are chained on one builder; m_60913_ gets -1.0F and 3600000F, and the
		// m_60924_ predicate answers false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_60996_().m_60918_(SoundType.f_56739_).m_60913_(-1.0F, 3600000F).m_60955_()
				.m_60924_((bs, br, bp) -> false));
	}

	@Override
	public boolean m_7420_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the Shapes.m_83040_ value for every context, not the twelve-box shape built in
		// m_5940_.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Joins a first box with an array of eleven more, twelve in all; the largest, from 6,10,6
		// to 10,14,10, sits in the middle, and the thin pieces around it reach 16 on the second
		// coordinate.
		return Shapes.m_83124_(m_49796_(5.5, 10.5, 6.5, 6.0, 13.5, 9.5),
				new VoxelShape[]{Block.m_49796_(6.5, 10.5, 5.5, 9.5, 13.5, 6), Block.m_49796_(6.5, 10.5, 10, 9.5, 13.5, 10.5), Block.m_49796_(6.5, 9.5, 6.5, 9.5, 10, 9.5),
						Block.m_49796_(6.5, 14, 6.5, 9.5, 14.5, 7.5), Block.m_49796_(6.5, 14, 8.5, 9.5, 14.5, 9.5), Block.m_49796_(6.5, 14, 7.5, 7.5, 14.5, 8.5),
						Block.m_49796_(8.5, 14, 7.5, 9.5, 14.5, 8.5), Block.m_49796_(7.5, 13.7, 7.5, 8.5, 14.2, 8.5), Block.m_49796_(6, 10, 6, 10, 14, 10),
						Block.m_49796_(10, 10.5, 6.5, 10.5, 13.5, 9.5), Block.m_49796_(7.725, 14, 7.725, 8.225, 16, 8.225)});
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		double hitX = hit.m_82450_().f_82479_;
		double hitY = hit.m_82450_().f_82480_;
		double hitZ = hit.m_82450_().f_82481_;
		Direction direction = hit.m_82434_();
		// Only the level and player reach the procedure, so its effect does not depend on which
		// position or face was hit.
		TheReincarnationFruitOnBlockRightClickedProcedure.execute(world, entity);
		// SUCCESS is returned on every call, whatever the super call produced.
		return InteractionResult.SUCCESS;
	}
}

/*
 * Defines a corpse mob that hands the level, itself and the clicking player to
 * CorpseRightClickedOnEntityProcedure on each interaction, and supplies the plain Mob attribute
 * set that JujutsuhcModEntities builds and registers for its type.
 */
package net.mcreator.jujutsuhc.entity;

import net.mcreator.jujutsuhc.procedures.CorpseRightClickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A corpse part left where a player died. It stays where it is placed; a right-click runs the corpse procedure.
 */
public class CorpseKusakabeBodyEntity extends PathfinderMob {
	public CorpseKusakabeBodyEntity(EntityType<CorpseKusakabeBodyEntity> type, Level world) {
		super(type, world);
		// Set once in the constructor, so the flag is already on before the entity's first tick.
		m_21557_(true);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is chosen up front from m_5776_ and returned unchanged, so whatever
		// super.m_6071_ returns is dropped. No side check is made, so the procedure runs on both
		// client and server.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		Entity entity = this;
		Level world = this.m_9236_();
		CorpseRightClickedOnEntityProcedure.execute(world, entity, sourceentity);
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}

package net.mcreator.jujutsuhc.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * A coffin. It stays where it is placed and has no procedure of its own.
 */
public class CoffinEntity extends PathfinderMob {
	public CoffinEntity(EntityType<CoffinEntity> type, Level world) {
		super(type, world);
		m_21557_(true);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}

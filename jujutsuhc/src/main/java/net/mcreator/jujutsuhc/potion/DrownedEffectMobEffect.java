/*
 * A neutral mob effect wired to two procedures. m_6742_ passes only the entity to
 * DrownedEffectOnEffectActiveTickProcedure, while m_6386_ passes both the entity's level and the
 * entity to DrownedEffectEffectExpiresProcedure.
 */
package net.mcreator.jujutsuhc.potion;

import net.mcreator.jujutsuhc.procedures.DrownedEffectEffectExpiresProcedure;
import net.mcreator.jujutsuhc.procedures.DrownedEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DrownedEffectMobEffect extends MobEffect {
	public DrownedEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DrownedEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier, whatever their values.
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// super runs first, so the base attribute handling is finished before the procedure is
		// called.
		super.m_6386_(entity, attributeMap, amplifier);
		DrownedEffectEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}
}

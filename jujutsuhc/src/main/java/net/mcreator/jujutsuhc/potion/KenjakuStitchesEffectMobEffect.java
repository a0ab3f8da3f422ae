/*
 * Neutral mob effect whose m_6742_ passes the bearer, its m_9236_ level and its m_20185_,
 * m_20186_, m_20189_ position to KenjakuStitchesProcedure, while m_6584_ returns true whatever
 * duration and amplifier it is given.
 */
package net.mcreator.jujutsuhc.potion;

import net.mcreator.jujutsuhc.procedures.KenjakuStitchesProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class KenjakuStitchesEffectMobEffect extends MobEffect {
	public KenjakuStitchesEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		KenjakuStitchesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

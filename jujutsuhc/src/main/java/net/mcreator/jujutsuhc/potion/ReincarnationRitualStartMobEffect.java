/*
 * Neutral mob effect whose m_6742_ passes the bearer and its m_9236_ level to
 * ReincarnationRitualStartEffectActiveTickProcedure, while m_6584_ ignores both its duration and
 * amplifier and always returns true.
 */
package net.mcreator.jujutsuhc.potion;

import net.mcreator.jujutsuhc.procedures.ReincarnationRitualStartEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ReincarnationRitualStartMobEffect extends MobEffect {
	public ReincarnationRitualStartMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ReincarnationRitualStartEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Neutral mob effect that ties two procedures to the same bearer. m_6742_ passes the entity and
 * its m_9236_ level to SubjugationEffectActiveTickProcedure, and m_6584_ returns true for any
 * duration and amplifier. m_6386_ runs MobEffect's own m_6386_ before
 * SubjugationEffectExpiresProcedure, so that procedure sees the entity after the parent's
 * handling.
 */
package net.mcreator.jujutsuhc.potion;

import net.mcreator.jujutsuhc.procedures.SubjugationEffectActiveTickProcedure;
import net.mcreator.jujutsuhc.procedures.SubjugationEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SubjugationEffectMobEffect extends MobEffect {
	public SubjugationEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SubjugationEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SubjugationEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}
}

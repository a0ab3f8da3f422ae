/*
 * Neutral mob effect whose m_6386_ first runs MobEffect's own m_6386_ and only then
 * ReincarnatedExpiresProcedure, passing the entity, its m_9236_ level and its m_20185_, m_20186_,
 * m_20189_ position, so the procedure sees the entity after the parent's handling.
 */
package net.mcreator.jujutsuhc.potion;

import net.mcreator.jujutsuhc.procedures.ReincarnatedExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ReincarnatedMobEffect extends MobEffect {
	public ReincarnatedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		ReincarnatedExpiresProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}

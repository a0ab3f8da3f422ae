/*
 * A neutral mob effect whose only added behavior is in m_6386_: after the base method runs,
 * HCEffectExpiresProcedure is called with the entity alone and without its level.
 */
package net.mcreator.jujutsuhc.potion;

import net.mcreator.jujutsuhc.procedures.HCEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HCMobEffect extends MobEffect {
	public HCMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		HCEffectExpiresProcedure.execute(entity);
	}
}

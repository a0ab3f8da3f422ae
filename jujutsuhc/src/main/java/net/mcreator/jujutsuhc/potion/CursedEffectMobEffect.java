/*
 * A neutral MobEffect that overrides nothing and relies entirely on the base class.
 */
package net.mcreator.jujutsuhc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CursedEffectMobEffect extends MobEffect {
	public CursedEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}

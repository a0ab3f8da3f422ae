/*
 * A neutral MobEffect with no overrides, so the base class decides all of its behavior.
 */
package net.mcreator.jujutsuhc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BindingVowCooldownMobEffect extends MobEffect {
	public BindingVowCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}

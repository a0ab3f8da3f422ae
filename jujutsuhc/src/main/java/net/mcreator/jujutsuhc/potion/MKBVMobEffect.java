/*
 * Neutral mob effect that overrides nothing, so all its behaviour comes from MobEffect.
 */
package net.mcreator.jujutsuhc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MKBVMobEffect extends MobEffect {
	public MKBVMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}

/*
 * Neutral mob effect with no overrides; MobEffect supplies all of its behaviour.
 */
package net.mcreator.jujutsuhc.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Particles1MobEffect extends MobEffect {
	public Particles1MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}

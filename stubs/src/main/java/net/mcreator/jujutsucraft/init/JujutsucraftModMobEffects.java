// Stand-in for JujutsuCraft's effects: the ones jujutsuhc reads, adds or removes, as plain registered effects.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
	public static final RegistryObject<MobEffect> SIX_EYES = register("six_eyes");
	public static final RegistryObject<MobEffect> SUKUNA_EFFECT = register("sukuna_effect");
	public static final RegistryObject<MobEffect> STAR_RAGE = register("star_rage");
	public static final RegistryObject<MobEffect> COMEDIAN = register("comedian");
	public static final RegistryObject<MobEffect> UNSTABLE = register("unstable");
	public static final RegistryObject<MobEffect> BRAIN_DAMAGE = register("brain_damage");
	public static final RegistryObject<MobEffect> ZONE = register("zone");

	private static RegistryObject<MobEffect> register(String name) {
		return REGISTRY.register(name, () -> new MobEffect(MobEffectCategory.NEUTRAL, -1) {
		});
	}
}

/*
 * Registers two particle types under the jujutsuhc namespace, and their client-side renderers are
 * attached separately through their providers.
 */
package net.mcreator.jujutsuhc.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhcModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "jujutsuhc");
	/**
	 * The false argument means these particles do not override the client's particle limiter, so
	 * they can be culled like the game's built-in particles.
	 */
	public static final RegistryObject<SimpleParticleType> KENJAKU_STITCHES_TYPE_1 = REGISTRY.register("kenjaku_stitches_type_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KENJAKU_STITCHES_TYPE_2 = REGISTRY.register("kenjaku_stitches_type_2", () -> new SimpleParticleType(false));
}

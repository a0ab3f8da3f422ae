/*
 * Client-only listener that binds each registered particle type to the factory that turns a sprite
 * set into rendered particles.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.client.particle.KenjakuStitchesType1Particle;
import net.mcreator.jujutsuhc.client.particle.KenjakuStitchesType2Particle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhcModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() here relies on the particle types having been registered before this event
		// fires, and a type left without a provider has nothing to render it.
		event.registerSpriteSet(JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_1.get(), KenjakuStitchesType1Particle::provider);
		event.registerSpriteSet(JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_2.get(), KenjakuStitchesType2Particle::provider);
	}
}

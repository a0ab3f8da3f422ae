/*
 * Defines a client-only sprite particle and its provider. The provider is built from the
 * registered sprite set and creates one particle per spawn, using the given position and velocity.
 * Each particle takes a single sprite from the set when it is made and has no gravity or block
 * collision. Its tick defers to the base particle.
 */
package net.mcreator.jujutsuhc.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KenjakuStitchesType1Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static KenjakuStitchesType1ParticleProvider provider(SpriteSet spriteSet) {
		return new KenjakuStitchesType1ParticleProvider(spriteSet);
	}

	public static class KenjakuStitchesType1ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public KenjakuStitchesType1ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new KenjakuStitchesType1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected KenjakuStitchesType1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.3f, 0.3f);
		this.f_107225_ = 0;
		// With zero gravity and physics off, the particle is neither pulled down nor stopped by
		// blocks. The spawn velocity is used exactly as given.
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		// Adds nothing of its own, so ageing and movement come only from the base tick.
		super.m_5989_();
	}
}

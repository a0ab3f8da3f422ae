// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod sends (registered at bootstrap).
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123783_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123808_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123746_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123790_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123764_ = new SimpleParticleType(false);
}

// Stand-in for Forge's RegisterParticleProvidersEvent: a sprite set is read from the type's particle description (assets/<namespace>/particles/<path>.json).
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String description = ModLoader.assets("particles").get(id);
		// A missing description throws at registration here, while Forge reads descriptions later,
		// when resources load.
		if (description == null)
			throw new IllegalStateException("No particle description for " + id);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		for (JsonElement texture : JsonParser.parseString(description).getAsJsonObject().getAsJsonArray("textures"))
			sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
		SpriteSet set = random -> sprites.get(random.m_188503_(sprites.size()));
		ParticleEngine.register(type, registration.create(set));
	}
}

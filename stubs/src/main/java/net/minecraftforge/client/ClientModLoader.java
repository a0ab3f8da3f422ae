// Stand-in for Forge's client loading: client setup, key mappings, model layers and renderers, particle providers and block colours.
package net.minecraftforge.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientModLoader {
	public static void load() {
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		ModLoader.post(setup);
		setup.runEnqueuedWork();
		ModLoader.post(new RegisterKeyMappingsEvent());
		EntityModelSet modelSet = new EntityModelSet();
		ModLoader.post(new EntityRenderersEvent.RegisterLayerDefinitions(modelSet));
		ModLoader.post(new EntityRenderersEvent.RegisterRenderers());
		EntityRenderers.m_174049_(new EntityRendererProvider.Context(modelSet));
		ModLoader.post(new RegisterParticleProvidersEvent());
		ModLoader.post(new RegisterColorHandlersEvent.Block());
	}
}

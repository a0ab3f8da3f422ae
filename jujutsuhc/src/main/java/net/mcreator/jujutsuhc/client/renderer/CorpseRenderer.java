/*
 * Renders corpse entities with the ModelCorpseBodyType1 layer and one fixed texture.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelCorpseBodyType1;
import net.mcreator.jujutsuhc.entity.CorpseEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws corpse entities with the mob renderer's shadow, radius 0.5 blocks.
 */
public class CorpseRenderer extends MobRenderer<CorpseEntity, ModelCorpseBodyType1<CorpseEntity>> {
	public CorpseRenderer(EntityRendererProvider.Context context) {
		// Bakes the layer from the context, so ModelCorpseBodyType1.LAYER_LOCATION must be
		// registered before this renderer is created.
		super(context, new ModelCorpseBodyType1(context.m_174023_(ModelCorpseBodyType1.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseEntity entity) {
		// The entity argument is not read, so all corpses share this texture.
		return new ResourceLocation("jujutsuhc:textures/entities/corpsebodytype1.png");
	}
}

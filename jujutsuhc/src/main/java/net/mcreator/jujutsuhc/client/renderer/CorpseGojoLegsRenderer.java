/*
 * Renders the entity with the ModelNanamiLegs layer and a single fixed texture.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelNanamiLegs;
import net.mcreator.jujutsuhc.entity.CorpseGojoLegsEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws this corpse legs entity with the mob renderer's shadow, radius 0.5 blocks.
 */
public class CorpseGojoLegsRenderer extends MobRenderer<CorpseGojoLegsEntity, ModelNanamiLegs<CorpseGojoLegsEntity>> {
	public CorpseGojoLegsRenderer(EntityRendererProvider.Context context) {
		// The baked layer comes from the context, so ModelNanamiLegs.LAYER_LOCATION must already
		// be registered when this renderer is built.
		super(context, new ModelNanamiLegs(context.m_174023_(ModelNanamiLegs.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseGojoLegsEntity entity) {
		// The path ignores the entity, so every instance uses the same texture.
		return new ResourceLocation("jujutsuhc:textures/entities/gojostevelegs.png");
	}
}

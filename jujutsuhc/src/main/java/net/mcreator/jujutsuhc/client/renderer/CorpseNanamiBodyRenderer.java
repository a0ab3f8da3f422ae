/*
 * Draws CorpseNanamiBodyEntity with the ModelNanamiLegs mob model and a single fixed texture,
 * using a shadow radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelNanamiLegs;
import net.mcreator.jujutsuhc.entity.CorpseNanamiBodyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorpseNanamiBodyRenderer extends MobRenderer<CorpseNanamiBodyEntity, ModelNanamiLegs<CorpseNanamiBodyEntity>> {
	public CorpseNanamiBodyRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part that context returns for
		// ModelNanamiLegs.LAYER_LOCATION, which ties this renderer to that model's layer.
		super(context, new ModelNanamiLegs(context.m_174023_(ModelNanamiLegs.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseNanamiBodyEntity entity) {
		// The texture path is the same for every instance, whatever the entity's state.
		return new ResourceLocation("jujutsuhc:textures/entities/nanamistevelegs.png");
	}
}

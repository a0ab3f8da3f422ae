/*
 * Draws CorpseTojiBodyEntity with the ModelSteveTojiBody mob model and a single fixed texture,
 * using a shadow radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelSteveTojiBody;
import net.mcreator.jujutsuhc.entity.CorpseTojiBodyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorpseTojiBodyRenderer extends MobRenderer<CorpseTojiBodyEntity, ModelSteveTojiBody<CorpseTojiBodyEntity>> {
	public CorpseTojiBodyRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part that context returns for
		// ModelSteveTojiBody.LAYER_LOCATION, which ties this renderer to that model's layer.
		super(context, new ModelSteveTojiBody(context.m_174023_(ModelSteveTojiBody.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseTojiBodyEntity entity) {
		// The texture path is the same for every instance, whatever the entity's state.
		return new ResourceLocation("jujutsuhc:textures/entities/stevetojibody.png");
	}
}

/*
 * Draws CorpseKenjakuBodyEntity with the ModelSteveKenjakuBody mob model and a single fixed
 * texture, using a shadow radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelSteveKenjakuBody;
import net.mcreator.jujutsuhc.entity.CorpseKenjakuBodyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorpseKenjakuBodyRenderer extends MobRenderer<CorpseKenjakuBodyEntity, ModelSteveKenjakuBody<CorpseKenjakuBodyEntity>> {
	public CorpseKenjakuBodyRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part that context returns for
		// ModelSteveKenjakuBody.LAYER_LOCATION, so the layer and texture must match that model.
		super(context, new ModelSteveKenjakuBody(context.m_174023_(ModelSteveKenjakuBody.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseKenjakuBodyEntity entity) {
		// The texture path is the same for every instance; the entity is not consulted.
		return new ResourceLocation("jujutsuhc:textures/entities/stevekenjakubody.png");
	}
}

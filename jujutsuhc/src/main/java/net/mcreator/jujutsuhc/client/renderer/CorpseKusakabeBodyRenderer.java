/*
 * Draws CorpseKusakabeBodyEntity with the ModelKusakabeBody mob model and a single fixed texture,
 * using a shadow radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelKusakabeBody;
import net.mcreator.jujutsuhc.entity.CorpseKusakabeBodyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorpseKusakabeBodyRenderer extends MobRenderer<CorpseKusakabeBodyEntity, ModelKusakabeBody<CorpseKusakabeBodyEntity>> {
	public CorpseKusakabeBodyRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part that context returns for
		// ModelKusakabeBody.LAYER_LOCATION, so the layer and texture must match that model.
		super(context, new ModelKusakabeBody(context.m_174023_(ModelKusakabeBody.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseKusakabeBodyEntity entity) {
		// The texture path is the same for every instance; the entity is not consulted.
		return new ResourceLocation("jujutsuhc:textures/entities/kusakabesteve.png");
	}
}

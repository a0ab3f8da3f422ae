/*
 * Draws CorpseGojoBodyEntity with the ModelGojoSteveBody mob model and a single fixed texture,
 * using a shadow radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelGojoSteveBody;
import net.mcreator.jujutsuhc.entity.CorpseGojoBodyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorpseGojoBodyRenderer extends MobRenderer<CorpseGojoBodyEntity, ModelGojoSteveBody<CorpseGojoBodyEntity>> {
	public CorpseGojoBodyRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part that context returns for
		// ModelGojoSteveBody.LAYER_LOCATION, which ties this renderer to that model's layer.
		super(context, new ModelGojoSteveBody(context.m_174023_(ModelGojoSteveBody.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseGojoBodyEntity entity) {
		// The texture path is the same for every instance, whatever the entity's state.
		return new ResourceLocation("jujutsuhc:textures/entities/gojostevebody.png");
	}
}

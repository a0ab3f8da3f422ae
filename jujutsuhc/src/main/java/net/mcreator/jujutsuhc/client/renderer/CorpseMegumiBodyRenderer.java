/*
 * Draws CorpseMegumiBodyEntity with the ModelMegumiBody mob model and a single fixed texture,
 * using a shadow radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelMegumiBody;
import net.mcreator.jujutsuhc.entity.CorpseMegumiBodyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorpseMegumiBodyRenderer extends MobRenderer<CorpseMegumiBodyEntity, ModelMegumiBody<CorpseMegumiBodyEntity>> {
	public CorpseMegumiBodyRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part that context returns for
		// ModelMegumiBody.LAYER_LOCATION, which ties this renderer to that model's layer.
		super(context, new ModelMegumiBody(context.m_174023_(ModelMegumiBody.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseMegumiBodyEntity entity) {
		// The texture path is the same for every instance, whatever the entity's state.
		return new ResourceLocation("jujutsuhc:textures/entities/stevemegumibody.png");
	}
}

/*
 * Draws CorpseKenjakuHeadEntity with the ModelSteveKenjakuHead mob model and a single fixed
 * texture, using a shadow radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelSteveKenjakuHead;
import net.mcreator.jujutsuhc.entity.CorpseKenjakuHeadEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorpseKenjakuHeadRenderer extends MobRenderer<CorpseKenjakuHeadEntity, ModelSteveKenjakuHead<CorpseKenjakuHeadEntity>> {
	public CorpseKenjakuHeadRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part that context returns for
		// ModelSteveKenjakuHead.LAYER_LOCATION, so the layer and texture must match that model.
		super(context, new ModelSteveKenjakuHead(context.m_174023_(ModelSteveKenjakuHead.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CorpseKenjakuHeadEntity entity) {
		// The texture path is the same for every instance; the entity is not consulted.
		return new ResourceLocation("jujutsuhc:textures/entities/stevekenjakuhead.png");
	}
}

/*
 * Draws coffin entities with the ModelCoffin mob model and one fixed texture, using a shadow
 * radius of 0.5.
 */
package net.mcreator.jujutsuhc.client.renderer;

import net.mcreator.jujutsuhc.client.model.ModelCoffin;
import net.mcreator.jujutsuhc.entity.CoffinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CoffinRenderer extends MobRenderer<CoffinEntity, ModelCoffin<CoffinEntity>> {
	public CoffinRenderer(EntityRendererProvider.Context context) {
		// The model is built from whatever context returns for ModelCoffin.LAYER_LOCATION, so that
		// layer has to be available when this renderer is created.
		super(context, new ModelCoffin(context.m_174023_(ModelCoffin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CoffinEntity entity) {
		// Every coffin gets this same texture; the entity argument is never read.
		return new ResourceLocation("jujutsuhc:textures/entities/coffintexture.png");
	}
}

/*
 * Client-only listener on the mod event bus that supplies a layer definition for each custom model
 * class. When the layer-definition event fires, each model's LAYER_LOCATION is mapped to its
 * static createBodyLayer factory. Renderers later look up baked parts by that same location, so a
 * model without an entry here cannot be baked.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.client.model.ModelCoffin;
import net.mcreator.jujutsuhc.client.model.ModelCorpseBodyType1;
import net.mcreator.jujutsuhc.client.model.ModelGojoSteveBody;
import net.mcreator.jujutsuhc.client.model.ModelKenjakuThirdPhaseCreatureTest;
import net.mcreator.jujutsuhc.client.model.ModelKusakabeBody;
import net.mcreator.jujutsuhc.client.model.ModelMegumiBody;
import net.mcreator.jujutsuhc.client.model.ModelNanamiLegs;
import net.mcreator.jujutsuhc.client.model.ModelSteveKenjakuBody;
import net.mcreator.jujutsuhc.client.model.ModelSteveKenjakuHead;
import net.mcreator.jujutsuhc.client.model.ModelSteveTojiBody;
import net.mcreator.jujutsuhc.client.model.ModelStitches;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Restricting the listener to Dist.CLIENT keeps these client model classes from being loaded on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhcModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call is an independent location-to-factory mapping, so the order of the calls does
		// not matter, and adding a new model means adding one more line here.
		event.registerLayerDefinition(ModelCoffin.LAYER_LOCATION, ModelCoffin::createBodyLayer);
		event.registerLayerDefinition(ModelGojoSteveBody.LAYER_LOCATION, ModelGojoSteveBody::createBodyLayer);
		event.registerLayerDefinition(ModelKusakabeBody.LAYER_LOCATION, ModelKusakabeBody::createBodyLayer);
		event.registerLayerDefinition(ModelKenjakuThirdPhaseCreatureTest.LAYER_LOCATION, ModelKenjakuThirdPhaseCreatureTest::createBodyLayer);
		event.registerLayerDefinition(ModelSteveKenjakuBody.LAYER_LOCATION, ModelSteveKenjakuBody::createBodyLayer);
		event.registerLayerDefinition(ModelSteveKenjakuHead.LAYER_LOCATION, ModelSteveKenjakuHead::createBodyLayer);
		event.registerLayerDefinition(ModelSteveTojiBody.LAYER_LOCATION, ModelSteveTojiBody::createBodyLayer);
		event.registerLayerDefinition(ModelMegumiBody.LAYER_LOCATION, ModelMegumiBody::createBodyLayer);
		event.registerLayerDefinition(ModelCorpseBodyType1.LAYER_LOCATION, ModelCorpseBodyType1::createBodyLayer);
		event.registerLayerDefinition(ModelStitches.LAYER_LOCATION, ModelStitches::createBodyLayer);
		event.registerLayerDefinition(ModelNanamiLegs.LAYER_LOCATION, ModelNanamiLegs::createBodyLayer);
	}
}

/*
 * Binds each corpse and coffin entity type to its renderer on the client when Forge fires the
 * renderer registration event. The types come from JujutsuhcModEntities as registry objects, and
 * the renderers are passed as constructor references, so Forge builds each renderer later from its
 * own context. An entity type with no line here gets no renderer from this class.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.client.renderer.CoffinRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseGojoBodyRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseGojoLegsRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseKenjakuBodyRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseKenjakuHeadRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseKusakabeBodyRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseMegumiBodyRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseNanamiBodyRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseRenderer;
import net.mcreator.jujutsuhc.client.renderer.CorpseTojiBodyRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhcModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is called inside the handler and not in a static field because the entity types
		// are only filled in once registration is done, and this event fires after that. Each
		// renderer class must have a constructor taking the renderer provider context.
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE.get(), CorpseRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_GOJO_BODY.get(), CorpseGojoBodyRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_GOJO_LEGS.get(), CorpseGojoLegsRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_MEGUMI_BODY.get(), CorpseMegumiBodyRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.COFFIN.get(), CoffinRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_KUSAKABE_BODY.get(), CorpseKusakabeBodyRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_NANAMI_BODY.get(), CorpseNanamiBodyRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_KENJAKU_HEAD.get(), CorpseKenjakuHeadRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_KENJAKU_BODY.get(), CorpseKenjakuBodyRenderer::new);
		event.registerEntityRenderer(JujutsuhcModEntities.CORPSE_TOJI_BODY.get(), CorpseTojiBodyRenderer::new);
	}
}

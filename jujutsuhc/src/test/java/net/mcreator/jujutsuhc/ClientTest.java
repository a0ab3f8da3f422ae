/*
 * Client-side tests for the Kenjaku techniques screen and the mod's client setup, each starting
 * from start(). Pressing key 79 or 88 must open the menu on the server, logged as OPENED, and the
 * matching screen on the client. The screen's three slot buttons, fetched from
 * KenjakuTechniquesGuiMenu.guistate, copy the current PlayerCurseTechnique into PlayerKenjakuCT1
 * to 3, but only while KenjakuCT and the technique are both non-zero. The last test checks
 * renderers, layer definitions, particles and block colours.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.jujutsuhc.client.gui.KenjakuTechniquesGuiScreen;
import net.mcreator.jujutsuhc.init.JujutsuhcModBlocks;
import net.mcreator.jujutsuhc.init.JujutsuhcModEntities;
import net.mcreator.jujutsuhc.init.JujutsuhcModMenus;
import net.mcreator.jujutsuhc.init.JujutsuhcModParticleTypes;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.mcreator.jujutsuhc.world.inventory.KenjakuTechniquesGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

class ClientTest {
	/**
	 * Exact log line that opened() counts; each opening adds one, so the count tells how many
	 * times the menu opened on the server.
	 */
	private static final String OPENED = "Steve opened jujutsuhc:kenjaku_techniques_gui";

	private MinecraftServer server;
	private ServerPlayer steve;
	private Minecraft mc;

	@AfterEach
	void releaseKeys() {
		// The key mappings are static and remember whether their key was down.
		if (mc != null) {
			// Both keys the tests press are let go here, so a key one test leaves held cannot turn
			// the next test's first press into a hold that opens nothing.
			mc.pressKey(79, false);
			mc.pressKey(88, false);
		}
	}

	/** Steve on a fresh server, with a client playing as him; the join roll has had its tick. */
	private void start() {
		server = Host.server();
		steve = server.joinPlayer("Steve");
		server.tick();
		mc = Minecraft.start(steve);
	}

	private long opened() {
		// Counting matching lines, rather than checking that one exists, lets
		// holdingTheKeyDoesNotPressAgain tell one opening from two.
		return server.getLog().stream().filter(OPENED::equals).count();
	}

	/** Presses the key and checks that the menu opened on the server and its screen on the client. */
	private KenjakuTechniquesGuiScreen open(int key) {
		// The count must be exactly 1, so open() fits only the first opening within a test.
		mc.pressKey(key, true);
		assertEquals(1, opened());
		KenjakuTechniquesGuiMenu menu = assertInstanceOf(KenjakuTechniquesGuiMenu.class, steve.f_36096_);
		assertSame(JujutsuhcModMenus.KENJAKU_TECHNIQUES_GUI.get(), menu.m_6772_());
		assertSame(steve, menu.entity);
		// On the client, f_91080_ must be the Kenjaku screen, and its menu must carry the client
		// player f_91074_ and be that player's f_36096_.
		KenjakuTechniquesGuiScreen screen = assertInstanceOf(KenjakuTechniquesGuiScreen.class, mc.f_91080_);
		KenjakuTechniquesGuiMenu clientMenu = screen.m_6262_();
		assertSame(JujutsuhcModMenus.KENJAKU_TECHNIQUES_GUI.get(), clientMenu.m_6772_());
		assertSame(mc.f_91074_, clientMenu.entity);
		assertSame(clientMenu, mc.f_91074_.f_36096_);
		// The position read from the server's extra data must arrive as 0, 64, 0.
		assertEquals(List.of(0, 64, 0), List.of(clientMenu.x, clientMenu.y, clientMenu.z));
		return screen;
	}

	/**
	 * Calls m_5691_ on the button stored in guistate under this key, with "1" to "3"; a key with
	 * no entry yields null, and the call then throws NullPointerException.
	 */
	private static void press(String button) {
		((Button) KenjakuTechniquesGuiMenu.guistate.get("button:button_ct_slot_number_" + button)).m_5691_();
	}

	private void setSlots(double kenjakuCT, double technique) {
		// Writes Steve's server-side values directly and sets all three slots to 2, so any change
		// shows; only this vars object is synced afterwards, not the one from Host.jjc.
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(steve);
		vars.KenjakuCT = kenjakuCT;
		vars.PlayerKenjakuCT1 = vars.PlayerKenjakuCT2 = vars.PlayerKenjakuCT3 = 2;
		Host.jjc(steve).PlayerCurseTechnique = technique;
		vars.syncPlayerVariables(steve);
	}

	private static List<Double> slots(Entity player) {
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(player);
		return List.of(vars.PlayerKenjakuCT1, vars.PlayerKenjakuCT2, vars.PlayerKenjakuCT3);
	}

	@Test
	void keyOOpensTheKenjakuTechniquesScreen() {
		start();
		open(79);
	}

	@Test
	void keyXOpensTheKenjakuTechniquesScreen() {
		start();
		open(88);
	}

	@Test
	void screenButtonsCopyTheTechniqueIntoTheirSlotsAndEscapeCloses() {
		start();
		KenjakuTechniquesGuiScreen screen = open(79);
		// These values are set after open(), so the screen is already up when they change.
		setSlots(1, 7);
		for (String button : List.of("1", "2", "3"))
			assertTrue(screen.renderables().contains(KenjakuTechniquesGuiMenu.guistate.get("button:button_ct_slot_number_" + button)));

		// Trace: button 2 copies 7; with 8, button 1 copies 8; with 9, button 3 copies 9. Each
		// press reads the technique as it stands then, giving 8, 7, 9.
		press("2");
		Host.jjc(steve).PlayerCurseTechnique = 8;
		press("1");
		Host.jjc(steve).PlayerCurseTechnique = 9;
		press("3");
		assertEquals(List.of(8.0, 7.0, 9.0), slots(steve));
		// The client player's copy holds the same three values, so each press reached the client
		// as well.
		assertEquals(List.of(8.0, 7.0, 9.0), slots(mc.f_91074_));

		// Key 256 closes the screen: m_7933_ reports it handled, no screen remains, and both
		// players' f_36096_ fall back to their f_36095_.
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(mc.f_91080_);
		assertSame(steve.f_36095_, steve.f_36096_);
		assertSame(mc.f_91074_.f_36095_, mc.f_91074_.f_36096_);
	}

	@Test
	void holdingTheKeyDoesNotPressAgain() {
		start();
		open(79).m_7933_(256, 0, 0);
		// A second down event with no release in between must not count: still one opening and no
		// screen.
		mc.pressKey(79, true);
		assertEquals(1, opened());
		assertNull(mc.f_91080_);
		// After a release, the next press opens again, giving two openings and the screen back.
		mc.pressKey(79, false);
		mc.pressKey(79, true);
		assertEquals(2, opened());
		assertInstanceOf(KenjakuTechniquesGuiScreen.class, mc.f_91080_);
	}

	@Test
	void slotsStayWithoutTheKenjakuTechniqueOrWithoutATechnique() {
		start();
		open(79);
		// KenjakuCT 0 with technique 7: all three presses leave every slot at 2.
		setSlots(0, 7);
		press("1");
		press("2");
		press("3");
		assertEquals(List.of(2.0, 2.0, 2.0), slots(steve));

		// KenjakuCT 1 but technique 0: again nothing changes, on the server and on the client.
		setSlots(1, 0);
		press("1");
		press("2");
		press("3");
		assertEquals(List.of(2.0, 2.0, 2.0), slots(steve));
		assertEquals(List.of(2.0, 2.0, 2.0), slots(mc.f_91074_));
	}

	@Test
	void clientSetupRegistersRenderersLayersParticlesAndColours() {
		start();
		// Ten entity types. Each must have a LivingEntityRenderer with a non-null m_7200_ and a
		// texture, taken from m_5478_ on a fresh entity in m_129783_, that exists as a resource
		// under /assets/namespace/path.
		List<RegistryObject<? extends EntityType<?>>> types = List.of(JujutsuhcModEntities.CORPSE, JujutsuhcModEntities.CORPSE_GOJO_BODY, JujutsuhcModEntities.CORPSE_GOJO_LEGS,
				JujutsuhcModEntities.CORPSE_MEGUMI_BODY, JujutsuhcModEntities.COFFIN, JujutsuhcModEntities.CORPSE_KUSAKABE_BODY, JujutsuhcModEntities.CORPSE_NANAMI_BODY,
				JujutsuhcModEntities.CORPSE_KENJAKU_HEAD, JujutsuhcModEntities.CORPSE_KENJAKU_BODY, JujutsuhcModEntities.CORPSE_TOJI_BODY);
		for (RegistryObject<? extends EntityType<?>> type : types) {
			@SuppressWarnings("unchecked")
			EntityType<Entity> entityType = (EntityType<Entity>) type.get();
			EntityRenderer<Entity> renderer = EntityRenderers.get(entityType);
			assertNotNull(assertInstanceOf(LivingEntityRenderer.class, renderer, type.getId().toString()).m_7200_());
			ResourceLocation texture = renderer.m_5478_(entityType.m_20615_(server.m_129783_()));
			assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
		}

		// The layer definitions the mod registers, as the host hands the event a model set.
		List<ModelLayerLocation> layers = new ArrayList<>();
		// put records each location before the normal store, so the set both keeps the definitions
		// and lists them.
		EntityModelSet set = new EntityModelSet() {
			@Override
			public void put(ModelLayerLocation location, LayerDefinition definition) {
				layers.add(location);
				super.put(location, definition);
			}
		};
		ModLoader.post(new EntityRenderersEvent.RegisterLayerDefinitions(set));
		// Exactly 11 distinct jujutsuhc model locations, and each recorded location must be found
		// again through m_171103_.
		assertEquals(11, layers.stream().filter(l -> l.model().m_135827_().equals("jujutsuhc")).distinct().count());
		layers.forEach(l -> assertNotNull(set.m_171103_(l)));

		for (RegistryObject<SimpleParticleType> type : List.of(JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_1, JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_2)) {
			// For both stitches types, the registered provider must build a TextureSheetParticle
			// from these arguments, with a sprite named after the type's id.
			TextureSheetParticle particle = assertInstanceOf(TextureSheetParticle.class,
					ParticleEngine.provider(type.get()).m_6966_(type.get(), mc.f_91073_, 1, 65, 1, 0, 0.1, 0));
			assertEquals(type.getId(), particle.sprite().name());
		}

		for (RegistryObject<Block> block : List.of(JujutsuhcModBlocks.REINCARNATION_BLOCK, JujutsuhcModBlocks.SOUTH_BLOCK))
			assertEquals(0x91BD59, BlockColors.get(block.get()).m_92566_(block.get().m_49966_(), null, null, 0));
	}
}

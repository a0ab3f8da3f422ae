/*
 * Drives the mod's mob-effect handlers through the Host test server by adding an effect, ticking
 * until it runs out or removing it, then checking player variables, game modes, positions, entity
 * names, spawned particles and the host's log. The vow effects (Enchain, Subjugation, Deal) work
 * on a holder and a partner linked by matching values of 7, and when the effect ends the holder's
 * lives pass to the partner. The ritual, Kenjaku copy, HC and drowned cases check their handlers
 * both on expiry and on explicit removal, and the last four cases check the conditions under which
 * each handler does nothing.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhc.entity.CoffinEntity;
import net.mcreator.jujutsuhc.entity.CorpseEntity;
import net.mcreator.jujutsuhc.init.JujutsuhcModEntities;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.init.JujutsuhcModParticleTypes;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class EffectsTest {
	private static ServerPlayer join(MinecraftServer server, String name) {
		ServerPlayer player = server.joinPlayer(name);
		v(player).R = 0; // no Kenjaku roll
		return player;
	}

	private static JujutsuhcModVariables.PlayerVariables v(LivingEntity entity) {
		return Host.vars(entity);
	}

	/**
	 * Every effect is added at amplifier 1, with the ambient and visible flags off.
	 */
	private static void add(LivingEntity entity, RegistryObject<MobEffect> effect, int ticks) {
		entity.m_7292_(new MobEffectInstance(effect.get(), ticks, 1, false, false));
	}

	/**
	 * Counts exact matches rather than substrings, so it can prove that a logged command or expiry
	 * happened exactly once.
	 */
	private static long lines(MinecraftServer server, String line) {
		return server.getLog().stream().filter(line::equals).count();
	}

	private static String mode(ServerPlayer player) {
		return player.f_8941_.m_9290_().name();
	}

	/**
	 * Exact double comparison works because each expected position is a block centre such as 0.5
	 * or 4.5, which a double holds exactly.
	 */
	private static boolean at(LivingEntity entity, double x, double y, double z) {
		return entity.m_20185_() == x && entity.m_20186_() == y && entity.m_20189_() == z;
	}

	/** A holder Steve (KMDF 7, 2 lives) and a drowned partner Alex (SV 7, -1 lives, spectator) away from him. */
	private static ServerPlayer[] pair(MinecraftServer server) {
		ServerPlayer steve = join(server, "Steve"), alex = join(server, "Alex");
		v(steve).KMDF = 7;
		v(steve).PlayerLives = 2;
		// Matching values of 7 are what pair the two players; the Deal case below shows the link
		// still works with the fields swapped between them.
		v(alex).SV = 7;
		v(alex).PlayerLives = -1;
		alex.m_6021_(10.5, 64, 0.5);
		alex.m_143403_(GameType.SPECTATOR);
		return new ServerPlayer[] { steve, alex };
	}

	/** The partner was pulled onto the holder with its lives in survival, and the holder is a spectator at -1. */
	private static void assertHandedOver(MinecraftServer server, ServerPlayer steve, ServerPlayer alex) {
		// Alex is pulled from x 10.5 onto Steve at 0.5, and the log must show exactly one such
		// teleport.
		assertTrue(at(alex, 0.5, 64, 0.5));
		assertEquals(1, lines(server, "Alex teleported to 0.50 64.00 0.50 in minecraft:overworld"));
		assertEquals(2, v(alex).PlayerLives);
		assertEquals("SURVIVAL", mode(alex));
		assertEquals(-1, v(steve).PlayerLives);
		assertEquals("SPECTATOR", mode(steve));
		List<String> log = server.getLog();
		// The partner's switch to survival is logged before the holder's switch to spectator.
		assertTrue(log.indexOf("Alex's game mode is now survival") < log.indexOf("Steve's game mode is now spectator"));
	}

	@Test
	void enchainKeepsThePartnerDrownedAndHandsItTheLivesWhenItRunsOut() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = pair(server);
		ServerPlayer steve = p[0], alex = p[1];
		v(steve).Enchain = v(alex).Enchain = 1;
		// AT must match the vow: 1 for Enchain, 2 for Subjugation and 3 for Deal, as the
		// precondition case below shows by giving Enchain the value 2.
		v(steve).AT = 1;
		add(steve, JujutsuhcModMobEffects.ENCHAIN_EFFECT, 40);
		Host.tick(server, 39);
		// The test never adds the drowned effect to Alex, so it comes from the Enchain handler; 29
		// ticks remain after 39 ticks of a 40-tick effect, and the holder keeps its 2 lives until
		// the effect ends.
		assertEquals(29, alex.m_21124_(JujutsuhcModMobEffects.DROWNED_EFFECT.get()).m_19557_());
		assertEquals(2, v(steve).PlayerLives);
		server.tick();
		assertTrue(server.getLog().contains("jujutsuhc:enchain_effect ran out on Steve"));
		assertHandedOver(server, steve, alex);
	}

	@Test
	void subjugationKeepsThePartnerDrownedAndHandsItTheLivesWhenRemoved() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = pair(server);
		ServerPlayer steve = p[0], alex = p[1];
		v(steve).Subjugation = v(alex).Subjugation = 1;
		v(steve).AT = 2;
		v(steve).Dos = 1;
		add(steve, JujutsuhcModMobEffects.SUBJUGATION_EFFECT, 60000);
		server.tick();
		assertTrue(alex.m_21023_(JujutsuhcModMobEffects.DROWNED_EFFECT.get()));
		// Removal runs the handler at once, clearing Dos straight away, while the transfer of
		// lives only shows after the following tick.
		steve.m_21195_(JujutsuhcModMobEffects.SUBJUGATION_EFFECT.get());
		assertEquals(0, v(steve).Dos);
		assertEquals(2, v(steve).PlayerLives);
		server.tick();
		assertHandedOver(server, steve, alex);
	}

	@Test
	void dealKeepsThePartnerDrownedEitherWayAndHandsItTheLivesWhenRemoved() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = pair(server);
		ServerPlayer steve = p[0], alex = p[1];
		v(steve).KMDF = 5;
		v(alex).SV = 0;
		v(steve).SV = v(alex).KMDF = 7; // linked the other way round
		v(steve).Deal = v(alex).Deal = 1;
		v(steve).AT = 3;
		v(steve).Dos = 1;
		add(steve, JujutsuhcModMobEffects.DEAL_EFFECT, 60000);
		server.tick();
		assertTrue(alex.m_21023_(JujutsuhcModMobEffects.DROWNED_EFFECT.get()));
		steve.m_21195_(JujutsuhcModMobEffects.DEAL_EFFECT.get());
		assertEquals(0, v(steve).Dos);
		server.tick();
		assertHandedOver(server, steve, alex);
	}

	@Test
	void drownedKeepsAVesselSpectatorAndSendsItToItsLinkedPlayerWhenItRunsOut() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve"), alex = join(server, "Alex");
		// Granting the vessel advancement makes the first tick set Vessel to 1, which the drowned
		// handler needs to keep a lives -1 player in spectator.
		steve.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:vessel_advancement")), "granted_by_code");
		v(steve).PlayerLives = -1;
		v(steve).SV = v(alex).KMDF = 7;
		v(steve).Person1 = alex.m_20149_();
		server.tick();
		assertEquals(1, v(steve).Vessel);
		add(steve, JujutsuhcModMobEffects.DROWNED_EFFECT, 30);
		server.tick();
		assertEquals("SPECTATOR", mode(steve));
		Host.tick(server, 30);
		// The host logs each command a player issues; this one line shows that expiry sends Steve
		// to the player whose UUID is stored in Person1, exactly once.
		assertEquals(1, lines(server, "Steve cannot run: tp Steve Alex (Unknown or incomplete command)"));
	}

	@Test
	void incarnationRitualNamesTheCoffinsMovesTheDeadToTheirCoffinAndCapsPower() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		CoffinEntity near = JujutsuhcModEntities.COFFIN.get().m_262496_(server.m_129783_(), new BlockPos(4, 64, 0), MobSpawnType.MOB_SUMMONED);
		CoffinEntity far = JujutsuhcModEntities.COFFIN.get().m_262496_(server.m_129783_(), new BlockPos(6, 64, 0), MobSpawnType.MOB_SUMMONED);
		v(steve).ReName = "Steve";
		// The start effect gives ReName to the coffin nearer the player, at x 4, and leaves the
		// one at x 6 with its default name.
		add(steve, JujutsuhcModMobEffects.INCARNATION_RITUAL_START, 1);
		server.tick();
		assertEquals("Steve", near.m_5446_().getString());
		assertEquals("entity.jujutsuhc.coffin", far.m_5446_().getString());
		// Naming the far coffin Alex checks that the middle effect picks the coffin carrying the
		// player's own name, which is the near one at 4.5.
		far.m_6593_(Component.m_237113_("Alex"));
		v(steve).PlayerLives = -1;
		add(steve, JujutsuhcModMobEffects.INCARNATION_RITUAL_MIDDLE, 1);
		server.tick();
		assertTrue(at(steve, 4.5, 64, 0.5));
		v(steve).Incarnation = 1;
		Host.jjc(steve).PlayerCursePower = 5000;
		// With Incarnation 1 the INCARNATED effect caps curse power, here from 5000 to 2000.
		add(steve, JujutsuhcModMobEffects.INCARNATED, 1);
		server.tick();
		assertEquals(2000, Host.jjc(steve).PlayerCursePower);
	}

	@Test
	void reincarnationRitualMarksTheCorpseMovesTheHolderOntoItAndTheReincarnatedEnd() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		CorpseEntity corpse = JujutsuhcModEntities.CORPSE.get().m_262496_(server.m_129783_(), new BlockPos(5, 64, 0), MobSpawnType.MOB_SUMMONED);
		v(steve).ReName = "Steve";
		add(steve, JujutsuhcModMobEffects.REINCARNATION_RITUAL_START, 1);
		server.tick();
		// The start effect names the corpse and adds PARTICLES_1 to it; the middle effect then
		// moves the holder onto the corpse at 5.5 and removes the corpse.
		assertEquals("Steve", corpse.m_5446_().getString());
		assertTrue(corpse.m_21023_(JujutsuhcModMobEffects.PARTICLES_1.get()));
		v(steve).PlayerLives = -2; // effects tick before the END phase clamps it to -1
		add(steve, JujutsuhcModMobEffects.REINCARNATION_RITUAL_MIDDLE, 1);
		server.tick();
		assertTrue(at(steve, 5.5, 64, 0.5));
		assertTrue(corpse.m_213877_());
		v(steve).PlayerLives = -2;
		v(steve).Reincarnation = 1;
		add(steve, JujutsuhcModMobEffects.REINCARNATED, 1);
		server.tick();
		assertEquals(1, lines(server, "Steve cannot run: kill @s (Unknown or incomplete command)"));
		// When REINCARNATED runs out it issues kill once and spawns five particle records of count
		// 5 at the corpse's x of 5.5.
		assertEquals(5, steve.m_9236_().particles().stream().filter(r -> r.x() == 5.5 && r.count() == 5).count());
	}

	@Test
	void kenjakuCopyRestoresWhatTheBrainSavedWhenItRunsOut() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		var jjc = Host.jjc(steve);
		jjc.PlayerCurseTechnique = jjc.PlayerCurseTechnique2 = 5;
		jjc.PlayerCursePower = 100;
		jjc.PlayerCursePowerMAX = 200;
		jjc.PlayerCursePowerFormer = 50;
		ItemStack brain = new ItemStack(JujutsuhcModItems.KENJAKU_BRAIN.get());
		steve.m_21008_(InteractionHand.MAIN_HAND, brain);
		// Using the brain saves the current technique and power values and sets KenjakuCopyCT;
		// everything after it is changed so that the restore on expiry can be seen.
		brain.m_41671_(steve.m_9236_(), steve);
		assertEquals(1, v(steve).KenjakuCopyCT);
		jjc.PlayerCurseTechnique = jjc.PlayerCurseTechnique2 = 9;
		jjc.PlayerCursePower = jjc.PlayerCursePowerMAX = jjc.PlayerCursePowerFormer = 999;
		steve.m_6593_(Component.m_237113_("Megumi"));
		v(steve).Kenjaku = 1;
		add(steve, JujutsuhcModMobEffects.KENJAKU_COPY_CT_EFFECT, 2);
		Host.tick(server, 2);
		// When the copy effect runs out the handler restores all five saved values, clears Kenjaku
		// and the copy flag, puts the name back to Steve, resets max health to 20 and adds Brain
		// Damage.
		assertEquals(List.of(5.0, 5.0, 100.0, 200.0, 50.0), List.of(jjc.PlayerCurseTechnique, jjc.PlayerCurseTechnique2, jjc.PlayerCursePower, jjc.PlayerCursePowerMAX, jjc.PlayerCursePowerFormer));
		assertEquals(0, v(steve).Kenjaku);
		assertEquals(0, v(steve).KenjakuCopyCT);
		assertEquals("Steve", steve.m_7755_().getString());
		assertEquals(1, lines(server, "Steve cannot run: attribute @s minecraft:generic.max_health base set 20 (Unknown or incomplete command)"));
		assertTrue(steve.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()));
	}

	@Test
	void hcUnbindsTheHairWhenItRunsOut() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		v(steve).HairLogic = true;
		v(steve).HairOwner = "Alex";
		v(steve).HairOwnerUID = "some-uuid";
		// A 2-tick HC effect still holds the binding after one tick; the owner name and UUID are
		// emptied only when it runs out on the second.
		add(steve, JujutsuhcModMobEffects.HC, 2);
		server.tick();
		assertTrue(v(steve).HairLogic);
		server.tick();
		assertFalse(v(steve).HairLogic);
		assertEquals("", v(steve).HairOwner);
		assertEquals("", v(steve).HairOwnerUID);
	}

	@Test
	void kenjakuStitchesDrawARingOfTheChosenStitchesAtHeadHeight() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve"), alex = join(server, "Alex");
		alex.m_6021_(10.5, 64, 0.5);
		v(steve).Kenjaku = v(alex).Kenjaku = 1;
		// Steve has his own technique and LivesOverlay 2 while Alex has only a copied one; the
		// check below expects stitches type 1 around Steve and type 2 around Alex.
		v(steve).KenjakuCT = v(alex).KenjakuCopyCT = 1;
		v(steve).LivesOverlay = 2;
		add(steve, JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT, 5);
		add(alex, JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT, 5);
		server.tick();
		for (ServerPlayer p : List.of(steve, alex)) {
			Object type = (p == steve ? JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_1 : JujutsuhcModParticleTypes.KENJAKU_STITCHES_TYPE_2).get();
			List<Level.ParticleRecord> ring = p.m_9236_().particles().stream().filter(r -> r.type() == type).toList();
			assertEquals(25, ring.size());
			// Rounding each angle to a tenth of a degree and finding 25 distinct values shows that
			// no two particles share a place on the ring.
			assertEquals(25, ring.stream().map(r -> Math.round(Math.toDegrees(Math.atan2(r.z() - 0.5, r.x() - p.m_20185_())) * 10)).distinct().count());
			for (Level.ParticleRecord r : ring) {
				// Each particle lies exactly one block from the player's x and z of 0.5 and at 64
				// + 1.7 = 65.7.
				assertEquals(1, Math.hypot(r.x() - p.m_20185_(), r.z() - 0.5), 1e-9);
				assertEquals(65.7, r.y(), 1e-9);
			}
		}
	}

	@Test
	void theFourPlainEffectsAreRegisteredAndRunOut() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		for (String id : List.of("cursed_effect", "binding_vow_cooldown", "mkbv", "particles_1")) {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsuhc", id));
			// The ids are looked up in the Forge registry, and adding each one must succeed, which
			// shows all four are registered.
			assertTrue(steve.m_7292_(new MobEffectInstance(effect, 3, 0, false, false)), id);
		}
		assertTrue(steve.m_21023_(JujutsuhcModMobEffects.MKBV.get()));
		Host.tick(server, 3);
		for (RegistryObject<MobEffect> e : List.of(JujutsuhcModMobEffects.CURSED_EFFECT, JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN, JujutsuhcModMobEffects.MKBV, JujutsuhcModMobEffects.PARTICLES_1)) {
			assertFalse(steve.m_21023_(e.get()));
			// After 3 ticks each effect is gone and the host has logged its expiry exactly once.
			assertEquals(1, lines(server, e.getId() + " ran out on Steve"));
		}
	}

	@Test
	void removingAnEffectRunsItsExpiryOnceAndItDoesNotRunAgain() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve"), alex = join(server, "Alex");
		v(steve).SV = v(alex).KMDF = 7;
		v(steve).Person1 = alex.m_20149_();
		v(steve).PlayerLives = -1;
		add(steve, JujutsuhcModMobEffects.DROWNED_EFFECT, 100);
		server.tick();
		// The first removal returns true and runs the expiry; the second returns false because the
		// effect is already gone.
		assertTrue(steve.m_21195_(JujutsuhcModMobEffects.DROWNED_EFFECT.get()));
		assertFalse(steve.m_21195_(JujutsuhcModMobEffects.DROWNED_EFFECT.get()));
		v(steve).PlayerLives = -2;
		v(steve).Reincarnation = 1;
		add(steve, JujutsuhcModMobEffects.REINCARNATED, 100);
		steve.m_21195_(JujutsuhcModMobEffects.REINCARNATED.get());
		v(steve).HairLogic = true;
		v(steve).HairOwner = "Alex";
		add(steve, JujutsuhcModMobEffects.HC, 100);
		steve.m_21195_(JujutsuhcModMobEffects.HC.get());
		assertFalse(v(steve).HairLogic);
		assertEquals("", v(steve).HairOwner);
		v(steve).YutaCopyTimeLimit = 1; // as a takeover with a copied technique leaves it
		// With YutaCopyTimeLimit 1, removing the copy effect restores the technique from the saved
		// JJHCCopyT value of 5.
		steve.getPersistentData().m_128347_("JJHCCopyT", 5);
		add(steve, JujutsuhcModMobEffects.KENJAKU_COPY_CT_EFFECT, 100);
		steve.m_21195_(JujutsuhcModMobEffects.KENJAKU_COPY_CT_EFFECT.get());
		assertEquals(5, Host.jjc(steve).PlayerCurseTechnique);
		// Ticking past the original 100-tick durations adds no further expiry: each removed
		// effect's command appears once, including max health base 0 from the copy effect.
		Host.tick(server, 101);
		assertEquals(1, lines(server, "Steve cannot run: tp Steve Alex (Unknown or incomplete command)"));
		assertEquals(1, lines(server, "Steve cannot run: kill @s (Unknown or incomplete command)"));
		assertEquals(1, lines(server, "Steve cannot run: attribute @s minecraft:generic.max_health base set 0 (Unknown or incomplete command)"));
	}

	@Test
	void vowEffectsNeedAHolderWithLivesItsOwnVowAndADrownedPartner() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = pair(server);
		ServerPlayer steve = p[0], alex = p[1];
		v(steve).Enchain = v(alex).Enchain = 1;
		v(steve).AT = 2; // Subjugation's, not Enchain's
		// A holder at 0 lives or with the wrong AT value drowns nobody and hands nothing over:
		// Alex keeps -1 lives and stays at 10.5.
		v(steve).PlayerLives = 0;
		add(steve, JujutsuhcModMobEffects.ENCHAIN_EFFECT, 1);
		server.tick();
		assertFalse(alex.m_21023_(JujutsuhcModMobEffects.DROWNED_EFFECT.get()));
		assertEquals(-1, v(alex).PlayerLives);
		assertTrue(at(alex, 10.5, 64, 0.5));
		v(steve).PlayerLives = 2;
		// A partner at 0 rather than -1 lives is not drowned by Deal either.
		v(alex).PlayerLives = 0;
		v(steve).Deal = v(alex).Deal = v(steve).Dos = 1;
		add(steve, JujutsuhcModMobEffects.DEAL_EFFECT, 5);
		server.tick();
		assertFalse(alex.m_21023_(JujutsuhcModMobEffects.DROWNED_EFFECT.get()));
	}

	@Test
	void drownedNeedsAVesselToKeepASpectatorAndLivesMinusOneAndALinkToSendIt() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve"), alex = join(server, "Alex");
		v(steve).SV = v(alex).KMDF = 7;
		v(steve).PlayerLives = -1;
		// Without the vessel advancement, the drowned effect does not keep a lives -1 player in
		// spectator.
		add(steve, JujutsuhcModMobEffects.DROWNED_EFFECT, 2);
		Host.tick(server, 2);
		assertEquals("SURVIVAL", mode(steve));
		// Person2 serves as the link as well; with 3 lives the expiry issues no teleport, and only
		// at -1 does one teleport follow.
		v(steve).Person2 = alex.m_20149_();
		v(steve).PlayerLives = 3;
		add(steve, JujutsuhcModMobEffects.DROWNED_EFFECT, 1);
		server.tick();
		String tp = "Steve cannot run: tp Steve Alex (Unknown or incomplete command)";
		assertEquals(0, lines(server, tp));
		v(steve).PlayerLives = -1;
		add(steve, JujutsuhcModMobEffects.DROWNED_EFFECT, 1);
		server.tick();
		assertEquals(1, lines(server, tp));
	}

	@Test
	void ritualsNeedANameTheirLivesAndAMarkedCorpse() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		CoffinEntity coffin = JujutsuhcModEntities.COFFIN.get().m_262496_(server.m_129783_(), new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
		CorpseEntity corpse = JujutsuhcModEntities.CORPSE.get().m_262496_(server.m_129783_(), new BlockPos(-3, 64, 0), MobSpawnType.MOB_SUMMONED);
		// Without ReName the start effect leaves the coffin unnamed.
		add(steve, JujutsuhcModMobEffects.INCARNATION_RITUAL_START, 1);
		server.tick();
		assertEquals("entity.jujutsuhc.coffin", coffin.m_5446_().getString());
		coffin.m_6593_(Component.m_237113_("Steve"));
		corpse.m_6593_(Component.m_237113_("Steve"));
		add(steve, JujutsuhcModMobEffects.INCARNATION_RITUAL_MIDDLE, 1); // with 3 lives
		server.tick();
		v(steve).PlayerLives = -1;
		Host.jjc(steve).PlayerCursePower = 5000;
		add(steve, JujutsuhcModMobEffects.INCARNATED, 1); // without Incarnation 1
		server.tick();
		v(steve).PlayerLives = -2;
		v(steve).Reincarnation = 1;
		// The corpse was named by hand and never marked by the reincarnation start effect, so the
		// middle effect neither moves Steve nor removes it.
		add(steve, JujutsuhcModMobEffects.REINCARNATION_RITUAL_MIDDLE, 1);
		add(steve, JujutsuhcModMobEffects.REINCARNATED, 2); // the END phase clamps -2 to -1 before it runs out
		Host.tick(server, 2);
		assertTrue(at(steve, 0.5, 64, 0.5));
		assertFalse(corpse.m_213877_());
		assertEquals(5000, Host.jjc(steve).PlayerCursePower);
		assertEquals(0, lines(server, "Steve cannot run: kill @s (Unknown or incomplete command)"));
	}

	@Test
	void stitchesNeedKenjakuWithItsOwnOrACopiedTechnique() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve"), alex = join(server, "Alex");
		v(steve).Kenjaku = 1;
		v(alex).KenjakuCT = 1;
		add(steve, JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT, 5);
		add(alex, JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT, 5);
		server.tick();
		assertEquals(List.of(), steve.m_9236_().particles());
	}
}

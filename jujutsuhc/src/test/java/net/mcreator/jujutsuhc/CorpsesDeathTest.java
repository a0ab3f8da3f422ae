/*
 * Drives a player's death, its corpse entities and the per-tick player rules through the Host test
 * server, then checks the resulting entities, items, variables, log lines and advancements. Each
 * case builds its own server with Host.server(), sets player variables and game rules directly,
 * then calls the action that fires the mod's handlers: a death, an interaction with a corpse, a
 * join or a server tick. Players who die in the same case stand ten or more blocks apart, so the
 * one-block corpse search around each body never picks up a neighbour's corpse.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhc.entity.*;
import net.mcreator.jujutsuhc.init.JujutsuhcModEntities;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

class CorpsesDeathTest {
	/**
	 * Key of the after-life dimension, used both to compare against a player's current level and
	 * to fetch that level from the server for a teleport.
	 */
	private static final ResourceKey<Level> AFTER_LIFE = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"));

	/** A player joined at (x, 64, 0.5) whose join roll cannot hit 25. */
	private static ServerPlayer join(MinecraftServer server, String name, double x) {
		ServerPlayer player = server.joinPlayer(name);
		// Clearing R on join keeps the next tick from turning the player into a Kenjaku, which
		// would otherwise make results depend on a random roll.
		Host.vars(player).R = 0;
		player.m_6021_(x, 64, 0.5);
		return player;
	}

	/**
	 * Returns every non-player entity inside the entity's bounding box grown by one block on each
	 * axis, so it finds corpse parts spawned at the body and also any coffin standing there.
	 */
	private static List<Entity> corpsesAt(Entity where) {
		return where.m_9236_().m_6443_(Entity.class, where.m_20191_().m_82400_(1), e -> !(e instanceof Player));
	}

	/**
	 * Resolves the advancement by its id in the jujutsuhc namespace through the server's
	 * advancement list, then asks the player's progress whether it is complete.
	 */
	private static boolean done(ServerPlayer player, String advancement) {
		return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:" + advancement))).m_8193_();
	}

	/**
	 * Adds up stack sizes for the item across the main inventory list only, so armour slots and
	 * off-hand are not counted.
	 */
	private static int count(Player player, Item item) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	/**
	 * Armour list index 3 is checked against the HEAD slot and index 0 against FEET, so the
	 * indices set here map to head and feet on the corpse.
	 */
	@Test
	void deathLeavesTheCorpseOfItsTypeWithTheGearAndData() {
		MinecraftServer server = Host.server();
		// The brain-drop rule must be on for the brain value to be written into the corpse data
		// checked below.
		server.levelData().m_5470_().set("jujutsuHCPlayerKenjakuBrainDrop", "true");
		ServerPlayer steve = join(server, "Steve", 0.5);
		steve.m_6021_(10.3, 64, -5.7);
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(steve);
		vars.CorpseType = 1;
		vars.KenjakuCT = 1;
		vars.Vessel = 1;
		vars.HairColor = 7;
		Host.jjc(steve).PlayerCurseTechnique = 2;
		Host.jjc(steve).PlayerCursePowerMAX = 1500;
		steve.m_150109_().f_35975_.set(3, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get()));
		steve.m_150109_().f_35975_.set(2, new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_RED.get()));
		steve.m_150109_().f_35975_.set(1, new ItemStack(JujutsuhcModItems.SOUTH_TICKET.get()));
		steve.m_150109_().f_35975_.set(0, new ItemStack(JujutsuhcModItems.NORTH_TICKET.get()));
		steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsuhcModItems.CURSED_FRUIT.get(), 5));
		steve.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIX_EYES.get(), 1200, 2, false, false));
		// A coffin spawned at the same block shows that a nearby coffin neither receives the name
		// nor counts as a corpse part, which is why two entities are expected and the corpse is
		// picked as the one that is not the coffin.
		CoffinEntity coffin = JujutsuhcModEntities.COFFIN.get().m_262496_(server.m_129783_(), steve.m_20183_(), MobSpawnType.MOB_SUMMONED);

		steve.m_6074_();

		List<Entity> corpses = corpsesAt(steve);
		assertEquals(2, corpses.size());
		assertEquals(null, coffin.m_7770_());
		CorpseEntity corpse = (CorpseEntity) corpses.stream().filter(e -> e != coffin).findFirst().get();
		// The corpse is placed at the centre of the death block: floor(10.3) = 10 gives 10.5 and
		// floor(-5.7) = -6 gives -5.5, while DX/DY/DZ further down keep the exact 10.3, 64.0 and
		// -5.7.
		assertEquals(10.5, corpse.m_20185_());
		assertEquals(-5.5, corpse.m_20189_());
		assertEquals("Steve", corpse.m_7770_().getString());
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
			assertEquals(steve.m_6844_(slot).m_41720_(), corpse.m_6844_(slot).m_41720_());
		// The corpse holds a one-item copy of the main-hand stack while the player's own stack of
		// 5 is left as it was.
		assertEquals(JujutsuhcModItems.CURSED_FRUIT.get(), corpse.m_21205_().m_41720_());
		assertEquals(1, corpse.m_21205_().m_41613_());
		assertEquals(5, steve.m_21205_().m_41613_());
		assertTrue(corpse.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()));
		// The host logs each command the handler issues, so this line shows that the death
		// handling resets the player's max health base to 20.
		assertTrue(server.getLog().stream().anyMatch(l -> l.contains("attribute @s minecraft:generic.max_health base set 20")));
		CompoundTag data = corpse.getPersistentData();
		assertEquals(2, data.m_128459_("JJHCT"));
		assertEquals(1500, data.m_128459_("JJHPCM"));
		assertEquals(1, data.m_128459_("JJHCPlayerBrain"));
		assertEquals(1, data.m_128459_("JJHCPlayerVesselCorpse"));
		assertEquals(7, data.m_128459_("JJHCPlayerHair"));
		assertEquals("Steve", data.m_128461_("JJHCPlayerHairOwner"));
		assertEquals(steve.m_20149_(), data.m_128461_("JJHCPlayerHairOwnerUUID"));
		assertEquals(List.of(10.3, 64.0, -5.7), List.of(vars.DX, vars.DY, vars.DZ));
		// After a death the after-life spawn location is rolled into 1 to 9 and the corpse type
		// into 1 to 5, so type 6 or 7 bodies only come from explicitly set values like those in
		// the next case.
		assertTrue(vars.PlayerAfterLifeSpawnLocation >= 1 && vars.PlayerAfterLifeSpawnLocation <= 9);
		assertTrue(vars.CorpseType >= 1 && vars.CorpseType <= 5);
	}

	@Test
	void eachCorpseTypeLeavesItsParts() {
		MinecraftServer server = Host.server();
		// Expected entity classes per corpse type: types 2 and 7 leave two parts and every other
		// type leaves one.
		Map<Integer, Set<Class<?>>> parts = Map.of(1, Set.of(CorpseEntity.class), 2, Set.of(CorpseGojoBodyEntity.class, CorpseGojoLegsEntity.class), 3, Set.of(CorpseMegumiBodyEntity.class), 4,
				Set.of(CorpseKusakabeBodyEntity.class), 5, Set.of(CorpseNanamiBodyEntity.class), 6, Set.of(CorpseTojiBodyEntity.class), 7, Set.of(CorpseKenjakuHeadEntity.class, CorpseKenjakuBodyEntity.class));
		for (int type = 1; type <= 7; type++) {
			ServerPlayer player = join(server, "P" + type, type * 10 + 0.5);
			Host.vars(player).CorpseType = type;
			player.m_150109_().f_35975_.set(3, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get()));
			player.m_150109_().f_35975_.set(0, new ItemStack(JujutsuhcModItems.NORTH_TICKET.get()));
			player.m_6074_();
			List<Entity> corpses = corpsesAt(player);
			assertEquals(parts.get(type), corpses.stream().map(Object::getClass).collect(Collectors.toSet()), "type " + type);
			for (Entity corpse : corpses) {
				// Gojo legs and the Nanami body get no helmet, while every part gets the feet item
				// and the dead player's name.
				boolean full = !(corpse instanceof CorpseGojoLegsEntity) && !(corpse instanceof CorpseNanamiBodyEntity);
				assertEquals(full, !((LivingEntity) corpse).m_6844_(EquipmentSlot.HEAD).m_41619_(), corpse.getClass().getSimpleName());
				assertEquals(JujutsuhcModItems.NORTH_TICKET.get(), ((LivingEntity) corpse).m_6844_(EquipmentSlot.FEET).m_41720_());
				assertEquals("P" + type, corpse.m_7770_().getString());
			}
		}
	}

	@Test
	void deathWithoutLivesOrCanonOrWithTheRuleOff() {
		MinecraftServer server = Host.server();
		ServerPlayer noLives = join(server, "Steve", 0.5);
		// With no lives left the player leaves no corpse and is moved straight to the after-life,
		// and the host logs that dimension change.
		Host.vars(noLives).PlayerLives = 0;
		noLives.m_6074_();
		assertTrue(corpsesAt(noLives).isEmpty());
		assertEquals(AFTER_LIFE, noLives.m_9236_().m_46472_());
		assertTrue(server.getLog().contains("Steve went to jujutsuhc:the_after_life"));

		ServerPlayer noCanon = join(server, "Alex", 20.5);
		// CanonModePlayer 0 suppresses the corpse and the death position (DX stays 0), yet the
		// corpse type is still re-rolled to 5 or less and a spawn location is chosen.
		Host.vars(noCanon).CanonModePlayer = 0;
		Host.vars(noCanon).CorpseType = 7;
		noCanon.m_6074_();
		assertTrue(corpsesAt(noCanon).isEmpty());
		assertEquals(0, Host.vars(noCanon).DX);
		assertTrue(Host.vars(noCanon).CorpseType <= 5 && Host.vars(noCanon).PlayerAfterLifeSpawnLocation >= 1);

		// With the death system disabled nothing at all is recorded: DX, the type of 7 and the
		// spawn location all keep their values, and a zero-lives player stays in the overworld.
		server.levelData().m_5470_().set("jujutsuHCDisableDeathSystem", "true");
		ServerPlayer off = join(server, "Kate", 40.5);
		Host.vars(off).CorpseType = 7;
		ServerPlayer offNoLives = join(server, "Ben", 60.5);
		Host.vars(offNoLives).PlayerLives = 0;
		off.m_6074_();
		offNoLives.m_6074_();
		assertTrue(corpsesAt(off).isEmpty());
		assertEquals(List.of(0.0, 7.0, 0.0), List.of(Host.vars(off).DX, Host.vars(off).CorpseType, Host.vars(off).PlayerAfterLifeSpawnLocation));
		assertEquals(server.m_129783_(), offNoLives.m_9236_());
	}

	/** Steve dies at (x, 64, 0.5) with the given setup; his corpse is returned. */
	private static LivingEntity corpseOf(MinecraftServer server, String name, double x, Consumer<ServerPlayer> setup) {
		// Setup runs after join has zeroed R and placed the player, so a setup may override
		// either; the corpse returned is the first entity the one-block search finds.
		ServerPlayer dead = join(server, name, x);
		setup.accept(dead);
		dead.m_6074_();
		return (LivingEntity) corpsesAt(dead).get(0);
	}

	@Test
	void aSneakingKenjakuTakesTheCorpseOver() {
		MinecraftServer server = Host.server();
		LivingEntity corpse = corpseOf(server, "Steve", 0.5, steve -> {
			steve.m_150109_().f_35975_.set(3, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get()));
			Host.jjc(steve).PlayerCurseTechnique = 6;
			Host.jjc(steve).PlayerCursePower = 800;
			steve.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIX_EYES.get(), 1200, 0, false, false));
		});
		ServerPlayer alex = join(server, "Alex", 0.5);
		Host.vars(alex).KenjakuCT = 1;
		// Sneaking is required: the third player below interacts with KenjakuCT set but without
		// sneaking, and Kenjaku stays 0.
		alex.m_20260_(true);
		alex.m_36157_(corpse, InteractionHand.MAIN_HAND);

		// The takeover removes the corpse and moves the helmet, technique, curse power and the Six
		// Eyes effect onto the taker, whose custom name becomes the dead player's.
		assertTrue(corpse.m_213877_());
		assertEquals(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get(), alex.m_150109_().f_35975_.get(3).m_41720_());
		assertEquals(6, Host.jjc(alex).PlayerCurseTechnique);
		assertEquals(800, Host.jjc(alex).PlayerCursePower);
		assertTrue(alex.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()));
		assertEquals(1, Host.vars(alex).Kenjaku);
		assertEquals("Steve", alex.m_7770_().getString());
		assertFalse(alex.m_21023_(JujutsuhcModMobEffects.KENJAKU_COPY_CT_EFFECT.get()));

		LivingEntity second = corpseOf(server, "Kate", 20.5, kate -> {
		});
		ServerPlayer ghost = join(server, "Ben", 20.5);
		// A taker holding only a copied technique gets the copy effect for 6000 ticks and the
		// ghost advancement; its copy flag goes back to 0 while YutaCopyTimeLimit is set to 1.
		Host.vars(ghost).KenjakuCopyCT = 1;
		ghost.m_20260_(true);
		ghost.m_36157_(second, InteractionHand.MAIN_HAND);
		assertEquals(6000, ghost.m_21124_(JujutsuhcModMobEffects.KENJAKU_COPY_CT_EFFECT.get()).m_19557_());
		assertTrue(done(ghost, "ghost"));
		assertEquals(List.of(1.0, 0.0, 1.0), List.of(Host.vars(ghost).Kenjaku, Host.vars(ghost).KenjakuCopyCT, Host.vars(ghost).YutaCopyTimeLimit));

		LivingEntity third = corpseOf(server, "Sam", 40.5, sam -> {
		});
		ServerPlayer standing = join(server, "Tom", 40.5);
		Host.vars(standing).KenjakuCT = 1;
		standing.m_36157_(third, InteractionHand.MAIN_HAND);
		assertEquals(0, Host.vars(standing).Kenjaku);
	}

	@Test
	void brainVesselAndHairCorpses() {
		MinecraftServer server = Host.server();
		server.levelData().m_5470_().set("jujutsuHCPlayerKenjakuBrainDrop", "true");
		// A brain corpse gives any interacting player one Kenjaku brain item and disappears; no
		// sneaking or Kenjaku state is needed.
		LivingEntity brain = corpseOf(server, "Steve", 0.5, steve -> Host.vars(steve).KenjakuCT = 1);
		ServerPlayer alex = join(server, "Alex", 0.5);
		alex.m_36157_(brain, InteractionHand.MAIN_HAND);
		assertTrue(brain.m_213877_());
		assertEquals(1, count(alex, JujutsuhcModItems.KENJAKU_BRAIN.get()));

		LivingEntity vessel = corpseOf(server, "Kate", 20.5, kate -> Host.vars(kate).Vessel = 1);
		ServerPlayer ben = join(server, "Ben", 20.5);
		// Taking a vessel corpse requires Incarnation 1 on the taker; afterwards the flag is reset
		// and a single chat message is sent.
		Host.vars(ben).Incarnation = 1;
		ben.m_7292_(new MobEffectInstance(JujutsuhcModMobEffects.INCARNATED.get(), 1000, 0, false, false));
		ben.m_36157_(vessel, InteractionHand.MAIN_HAND);
		assertTrue(vessel.m_213877_());
		assertEquals(0, Host.vars(ben).Incarnation);
		assertEquals(List.of("§4The Empty Corpse Turns into Your New Vessel..."), ben.messages());
		// The advancement arrives exactly on the 20th tick after the takeover and not on the 19th,
		// and by then the INCARNATED effect has been removed.
		Host.tick(server, 19);
		assertFalse(done(ben, "new_body_new_me"));
		server.tick();
		assertTrue(done(ben, "new_body_new_me"));
		assertFalse(ben.m_21023_(JujutsuhcModMobEffects.INCARNATED.get()));

		// Hair codes as keys mapped to the bottle each one must yield; each dead player stands at
		// 100 + code × 10, e.g. code 4 at x 140.
		Map<Integer, Item> bottles = Map.of(1, JujutsuhcModItems.HAIR_BOTTLE_WHITE.get(), 4, JujutsuhcModItems.HAIR_BOTTLE_PURPLE.get(), 10, JujutsuhcModItems.HAIR_BOTTLE_BLACK.get(), 13,
				JujutsuhcModItems.HAIR_BOTTLE_DARK_BLUE.get(), 17, JujutsuhcModItems.HAIR_BOTTLE_BLONDE.get(), 18, JujutsuhcModItems.HAIR_BOTTLE_ITADORI.get());
		for (int code : bottles.keySet()) {
			LivingEntity hair = corpseOf(server, "H" + code, 100 + code * 10, h -> Host.vars(h).HairColor = code);
			ServerPlayer taker = join(server, "T" + code, 100 + code * 10);
			taker.m_36157_(hair, InteractionHand.MAIN_HAND);
			assertEquals(1, count(taker, bottles.get(code)), "code " + code);
			// The bottle must be the only non-empty stack, so a hair corpse gives nothing besides
			// the one bottle, then binds the taker to the owner's name and adds the HC effect.
			assertEquals(1, taker.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count());
			assertTrue(Host.vars(taker).HairLogic);
			assertEquals("H" + code, Host.vars(taker).HairOwner);
			assertTrue(taker.m_21023_(JujutsuhcModMobEffects.HC.get()));
		}
		// For the two-part types, the second part (Gojo legs, Kenjaku body) and the Nanami body
		// give no bottle and no HC effect even though the owner's hair value was copied.
		for (int type : List.of(2, 5, 7)) {
			ServerPlayer dead = join(server, "D" + type, 400 + type * 10);
			Host.vars(dead).CorpseType = type;
			dead.m_6074_();
			ServerPlayer taker = join(server, "E" + type, 400 + type * 10);
			for (Entity part : corpsesAt(dead))
				if (part instanceof CorpseGojoLegsEntity || part instanceof CorpseNanamiBodyEntity || part instanceof CorpseKenjakuBodyEntity)
					taker.m_36157_(part, InteractionHand.MAIN_HAND);
			assertTrue(taker.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_), "type " + type);
			assertFalse(taker.m_21023_(JujutsuhcModMobEffects.HC.get()));
		}
	}

	@Test
	void eachPlayerTickRunsTheRules() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve", 0.5);
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(steve);
		vars.PlayerLives = 7;
		vars.Vessel = 1;
		vars.BindingVow = 2;
		vars.BindingVowtime = 0.4;
		vars.Kenjaku = 1;
		vars.LivesOverlay = 1;
		Host.jjc(steve).PlayerCurseTechnique = 2;
		server.tick();
		assertEquals(3, vars.PlayerLives);
		assertEquals(0, vars.Vessel);
		assertEquals(2, vars.BindingVow);
		// With Kenjaku 1 and technique 2, all three Kenjaku technique slots take that technique,
		// and the stitches helmet and effect are applied.
		assertEquals(List.of(2.0, 2.0, 2.0), List.of(vars.PlayerKenjakuCT1, vars.PlayerKenjakuCT2, vars.PlayerKenjakuCT3));
		assertEquals("Limitless", steve.getPersistentData().m_128461_("JJHCCTNAME"));
		assertEquals(JujutsuhcModItems.STITCHES_TYPE_2_HELMET.get(), steve.m_150109_().f_35975_.get(3).m_41720_());
		assertTrue(steve.m_21023_(JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT.get()));

		// Once the vessel advancement is granted, the rules set Vessel back to 1; within two ticks
		// BindingVowtime reaches 0 and the vow is cleared.
		steve.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("jujutsuhc:vessel_advancement")), "granted_by_code");
		Host.jjc(steve).PlayerCurseTechnique = 20;
		vars.Kenjaku = 0;
		Host.tick(server, 2);
		assertEquals(1, vars.Vessel);
		assertEquals(0, vars.BindingVowtime);
		assertEquals(0, vars.BindingVow);
		// The first Kenjaku slot keeps 2 after Kenjaku is cleared, while the helmet slot is
		// emptied.
		assertEquals(2, vars.PlayerKenjakuCT1);
		assertEquals("Boogie Woogie", steve.getPersistentData().m_128461_("JJHCCTNAME"));
		assertTrue(steve.m_150109_().f_35975_.get(3).m_41619_());
		Host.jjc(steve).PlayerCurseTechnique = 38;
		server.tick();
		assertEquals("Sky Manipulation", steve.getPersistentData().m_128461_("JJHCCTNAME"));
	}

	@Test
	void livesClampAndCanonModeBothWaysAndDeadPlayersModes() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve", 0.5);
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(steve);
		// Lives below -1 are raised to -1, and with the canon rule off CanonModePlayer is 1.
		vars.PlayerLives = -4;
		server.tick();
		assertEquals(-1, vars.PlayerLives);
		assertEquals(1, vars.CanonModePlayer);
		// With the canon rule on, CanonModePlayer follows the lives: 2 or 3 give 0 and 1 gives 1;
		// turning the rule off sets it back to 1.
		server.levelData().m_5470_().set("jujutsuHCCanonMode", "true");
		vars.PlayerLives = 2;
		server.tick();
		assertEquals(0, vars.CanonModePlayer);
		vars.PlayerLives = 1;
		server.tick();
		assertEquals(1, vars.CanonModePlayer);
		vars.PlayerLives = 3;
		server.tick();
		assertEquals(0, vars.CanonModePlayer);
		server.levelData().m_5470_().set("jujutsuHCCanonMode", "false");
		server.tick();
		assertEquals(1, vars.CanonModePlayer);

		assertEquals(GameType.SURVIVAL, steve.f_8941_.m_9290_());
		// Zero lives switches the player to spectator on the next tick.
		vars.PlayerLives = 0;
		server.tick();
		assertEquals(GameType.SPECTATOR, steve.f_8941_.m_9290_());
		ServerLevel afterLife = server.m_129880_(AFTER_LIFE);
		steve.m_8999_(afterLife, 0.5, 64, 0.5, 0, 0);
		// Lives -1 inside the after-life gives adventure mode and the Unstable effect, while Alex
		// with -1 in the overworld stays in survival.
		vars.PlayerLives = -1;
		server.tick();
		assertEquals(GameType.ADVENTURE, steve.f_8941_.m_9290_());
		assertTrue(steve.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()));
		ServerPlayer alex = join(server, "Alex", 0.5);
		Host.vars(alex).PlayerLives = -1;
		server.tick();
		assertEquals(GameType.SURVIVAL, alex.f_8941_.m_9290_());
	}

	@Test
	void joiningRollsOnceAndTwentyFiveMakesAKenjaku() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(steve);
		// Joining marks the roll as done (VariableKCTR 1) and draws R from 1 to 50; forcing R to
		// 25 makes the next tick grant KenjakuCT and the walking_corpse advancement.
		assertEquals(1, vars.VariableKCTR);
		assertTrue(vars.R >= 1 && vars.R <= 50);
		vars.R = 25;
		assertEquals(0, vars.KenjakuCT);
		server.tick();
		assertEquals(1, vars.KenjakuCT);
		assertTrue(done(steve, "walking_corpse"));

		ServerPlayer alex = server.joinPlayer("Alex");
		Host.vars(alex).R = 0;
		server.tick();
		// Moving into the after-life does not roll again: R stays 0 and no Kenjaku state or
		// advancement follows.
		alex.m_8999_(server.m_129880_(AFTER_LIFE), 0.5, 64, 0.5, 0, 0);
		server.tick();
		assertEquals(0, Host.vars(alex).R);
		assertEquals(0, Host.vars(alex).KenjakuCT);
		assertFalse(done(alex, "walking_corpse"));
	}
}

/*
 * Calls the mod's public procedures directly on a new server with two joined players per test.
 * Procedures that need a command context are reached through throwaway commands run as a player,
 * so they receive a real context and executing entity. Results are read from variables,
 * inventories, effects, advancements, player messages and the host log, where each command a
 * procedure issues is recorded as one the host cannot run. Other tests call condition procedures
 * directly, or kill and teleport players to drive after-life handling.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables.PlayerVariables;
import net.mcreator.jujutsuhc.procedures.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

class PublicCallsTest {
	/**
	 * The after life's dimension key is shared by the teleports into it and the checks that a
	 * player is in it.
	 */
	private static final ResourceKey<Level> AFTER_LIFE = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"));
	private MinecraftServer server;
	private ServerPlayer steve, alex;

	/**
	 * Runs before each test, so every test has a fresh server and two players with default
	 * variables.
	 */
	@BeforeEach
	void start() {
		server = Host.server();
		steve = server.joinPlayer("Steve");
		alex = server.joinPlayer("Alex");
	}

	/** Registers the throwaway command /name [arg], running the procedure as the host would for its source. */
	private void command(String name, String arg, ArgumentType<?> type, Command<CommandSourceStack> run) {
		// With a null argument name only the bare literal is registered; otherwise the literal
		// takes one argument of the given type, and either way executes runs the procedure.
		server.m_129892_().m_82094_().register(arg == null ? Commands.m_82127_(name).executes(run) : Commands.m_82127_(name).then(Commands.m_82129_(arg, type).executes(run)));
	}

	private static PlayerVariables vars(Entity entity) {
		return Host.vars(entity);
	}

	private static int count(ServerPlayer player, Item item) {
		// Sums the counts of all matching stacks in the inventory list, so bottles split over
		// several stacks still add up.
		return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	private boolean done(ServerPlayer player, String advancement) {
		// The advancement id here is given in full with its namespace, unlike the path-only helper
		// in the item tests.
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	private boolean logged(String line) {
		// Matches on a prefix, so whatever the host appends after the command text does not affect
		// the check.
		return server.getLog().stream().anyMatch(l -> l.startsWith(line));
	}

	@Test
	void setHairColorStoresTheCodeOfEachColourWord() {
		command("hair", "Color", StringArgumentType.word(), c -> {
			SetHairColorProcedure.execute(c, c.getSource().m_81373_());
			return 0;
		});
		List<String> words = List.of("White", "Magenta", "Pink", "Purple", "Salmon", "Silver", "Red", "Cyan", "Lime", "Black", "Green", "Gold", "Dark_Blue", "Brown", "Blue", "Aqua",
				"Blonde", "Itadori");
		for (int i = 0; i < words.size(); i++) {
			server.runCommand(steve, "/hair " + words.get(i));
			assertEquals(i + 1, vars(steve).HairColor, words.get(i));
		}
		server.runCommand(steve, "/hair dark_blue");
		assertEquals(18, vars(steve).HairColor);
	}

	private void hairGiveCommand() {
		command("bottle", "Player", EntityArgument.m_91466_(), c -> {
			HairGiveProcedure.execute(c, c.getSource().m_81373_());
			return 0;
		});
	}

	@Test
	void hairGiveHandsThePlayerABottleOfItsOwnHair() {
		hairGiveCommand();
		vars(steve).HairColor = 7;
		server.runCommand(steve, "/bottle Steve");
		assertEquals(1, count(steve, JujutsuhcModItems.HAIR_BOTTLE_RED.get()));
		assertEquals("Steve", vars(steve).HairOwner);
		assertEquals(steve.m_20149_(), vars(steve).HairOwnerUID);
		assertTrue(vars(steve).HairLogic);
		assertTrue(steve.m_21023_(JujutsuhcModMobEffects.HC.get()));
	}

	@Test
	void hairGiveRefusesOthersHairWithoutPermissionAndWhileOnCooldown() {
		hairGiveCommand();
		server.runCommand(steve, "/bottle Alex");
		assertEquals(List.of("\u00A74You Dont Have Permission for Getting Another Person Hair Bottle"), steve.messages());
		assertEquals("", vars(steve).HairOwner);
		assertFalse(steve.m_21023_(JujutsuhcModMobEffects.HC.get()));

		server.runCommand(steve, "/bottle Steve");
		server.runCommand(steve, "/bottle Steve");
		assertEquals("\u00A74On Cooldown", steve.messages().get(1));
		assertEquals(1, count(steve, JujutsuhcModItems.HAIR_BOTTLE_WHITE.get()));
	}

	@Test
	void hairGiveLetsAnOperatorTakeTheTargetsHair() {
		hairGiveCommand();
		server.setPermissionLevel("Alex", 2);
		vars(steve).HairColor = 13;
		vars(steve).HairLimit = 2;
		server.runCommand(alex, "/bottle Steve");
		assertEquals(1, count(alex, JujutsuhcModItems.HAIR_BOTTLE_DARK_BLUE.get()));
		assertEquals(0, count(steve, JujutsuhcModItems.HAIR_BOTTLE_DARK_BLUE.get()));
		assertEquals(3, vars(alex).HairLimit);
		assertEquals("Steve", vars(alex).HairOwner);
		assertEquals(steve.m_20149_(), vars(alex).HairOwnerUID);
		assertTrue(vars(alex).HairLogic);
		assertTrue(alex.m_21023_(JujutsuhcModMobEffects.HC.get()));

		server.runCommand(alex, "/bottle Steve");
		assertEquals(List.of("\u00A74On Cooldown"), alex.messages());
		assertEquals(1, count(alex, JujutsuhcModItems.HAIR_BOTTLE_DARK_BLUE.get()));
	}

	@Test
	void livesOverlayAndRestoreLivesStoreTheNumberGiven() {
		command("overlay", "LivesOverlay", DoubleArgumentType.doubleArg(), c -> {
			LivesIconOverlayPProcedure.execute(c, c.getSource().m_81373_());
			return 0;
		});
		command("restore", "RestoreLives", DoubleArgumentType.doubleArg(), c -> {
			RestoreLivesProcedure.execute(c, c.getSource().m_81373_());
			return 0;
		});
		server.runCommand(steve, "/overlay 2");
		server.runCommand(steve, "/restore 1");
		assertEquals(2, vars(steve).LivesOverlay);
		assertEquals(1, vars(steve).PlayerLives);
	}

	private void resonanceCommand() {
		command("resonate", "Player", EntityArgument.m_91466_(), c -> {
			TeleportToMyVesselProcedure.execute(c, c.getSource().m_81373_());
			return 0;
		});
	}

	@Test
	void teleportToMyVesselLinksTheSoulsBothWays() {
		resonanceCommand();
		vars(steve).KMDF = 4;
		vars(alex).SV = 4;
		server.runCommand(steve, "/resonate Alex");
		assertEquals(alex.m_20149_(), vars(steve).Person1);
		assertEquals("Alex", vars(steve).Person2);
		assertEquals("Steve", vars(alex).Person1);
		assertEquals(steve.m_20149_(), vars(alex).Person2);
		assertEquals(List.of("Your Soul is in Resonance with Alex Soul"), steve.messages());
		assertEquals(List.of("Your Soul is in Resonance with Steve Soul"), alex.messages());
	}

	@Test
	void teleportToMyVesselNeedsAMatchingNonZeroMark() {
		resonanceCommand();
		server.runCommand(steve, "/resonate Alex");
		vars(steve).KMDF = 4;
		vars(alex).SV = 5;
		server.runCommand(steve, "/resonate Alex");
		assertEquals("", vars(steve).Person1);
		assertEquals("", vars(alex).Person1);
		assertEquals(List.of(), steve.messages());
	}

	private void subjugationCommand() {
		// This procedure also takes the source's level, and the setup gives matching marks 4,
		// alive lives 2 and technique 6 to the vessel at 10, 64, 10.
		command("subjugate", "Vessel", EntityArgument.m_91466_(), c -> {
			TheSubjugationProcedure.execute(c.getSource().m_81372_(), c, c.getSource().m_81373_());
			return 0;
		});
		vars(steve).KMDF = 4;
		vars(steve).Subjugation = 1;
		vars(steve).AT = 2;
		vars(steve).Person1 = alex.m_20149_();
		vars(alex).SV = 4;
		vars(alex).Subjugation = 1;
		vars(alex).PlayerLives = 2;
		Host.jjc(alex).PlayerCurseTechnique = 6;
		alex.m_6021_(10, 64, 10);
	}

	@Test
	void theSubjugationTakesOverTheVesselAndReleasesIt() {
		subjugationCommand();
		steve.m_143403_(GameType.CREATIVE);
		server.runCommand(steve, "/subjugate Alex");
		assertEquals(2, vars(steve).PlayerLives);
		assertEquals(-1, vars(alex).PlayerLives);
		assertEquals(6, vars(steve).SubjugationVesselCT);
		assertTrue(steve.m_21023_(JujutsuhcModMobEffects.SUBJUGATION_EFFECT.get()));
		assertTrue(steve.m_21023_(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get()));
		assertTrue(logged("Steve cannot run: tp Steve Alex"));
		assertEquals(GameType.SPECTATOR, alex.f_8941_.m_9290_());
		server.tick();
		assertEquals(10, steve.m_20185_());
		assertEquals(10, steve.m_20189_());
		assertEquals(GameType.SURVIVAL, steve.f_8941_.m_9290_());
		assertEquals(1, vars(steve).Dos);

		vars(steve).VesselSkill = 3;
		server.runCommand(steve, "/subjugate Alex");
		assertEquals(0, vars(steve).VesselSkill);
		assertEquals(GameType.SPECTATOR, steve.f_8941_.m_9290_());
		server.tick();
		assertEquals(0, vars(steve).Dos);
		assertFalse(steve.m_21023_(JujutsuhcModMobEffects.SUBJUGATION_EFFECT.get()));
	}

	@Test
	void theSubjugationLeavesAVesselInTheAfterLifeAlone() {
		subjugationCommand();
		alex.m_8999_(server.m_129880_(AFTER_LIFE), 0, 64, 0, 0, 0);
		server.runCommand(steve, "/subjugate Alex");
		assertEquals(3, vars(steve).PlayerLives);
		assertEquals(2, vars(alex).PlayerLives);
		assertFalse(steve.m_21023_(JujutsuhcModMobEffects.SUBJUGATION_EFFECT.get()));
		assertEquals(0, vars(steve).Dos);
	}

	@Test
	void overlayConditionsHoldExactlyForTheirLivesAndOverlay() {
		List<Predicate<Entity>> conditions = List.of(PlayerOLNegative02Procedure::execute, PlayerOLNegative01Procedure::execute, PlayerOL0DisplayOverlayProcedure::execute,
				PlayerOL1DisplayOverlayProcedure::execute, PlayerOL2DisplayOverlayProcedure::execute, PlayerOL3DisplayOverlayProcedure::execute,
				PlayerTypeOLNegative2Procedure::execute, PlayerTypeOLNegative0Procedure::execute, PlayerTypeOL0Procedure::execute, PlayerTypeOLProcedure::execute,
				PlayerTypeOL2Procedure::execute, PlayerTypeOL3Procedure::execute, PlayerTypeOLNegative2Type2Procedure::execute, PlayerTypeOLNegative0Type2Procedure::execute,
				Type2PlayerOL0Procedure::execute, Type2PlayerOLProcedure::execute, Type2PlayerOL2Procedure::execute, Type2PlayerOL3Procedure::execute);
		// condition i shows lives (i % 6) - 2 (-2 standing for -2 and below), for any overlay (i < 6), overlay 1 (i < 12) or overlay 2
		BiPredicate<Integer, int[]> expected = (i, state) -> Math.max(state[0], -2) == i % 6 - 2 && (i < 6 || state[1] == i / 6);
		for (int lives = -4; lives <= 3; lives++)
			for (int overlay = 0; overlay <= 3; overlay++) {
				vars(steve).PlayerLives = lives;
				vars(steve).LivesOverlay = overlay;
				for (int i = 0; i < conditions.size(); i++)
					assertEquals(expected.test(i, new int[] { lives, overlay }), conditions.get(i).test(steve), "condition " + i + ", lives " + lives + ", overlay " + overlay);
			}
	}

	@Test
	void aPlayerWithoutLivesDiesIntoItsAfterLifeSpotAndLeavesItWithLives() {
		// Each entry is a block position, picked by PlayerAfterLifeSpawnLocation minus one, so
		// values 1 to 9 map to these nine spots.
		int[][] spots = { { -81, 7, -80 }, { -80, 7, -80 }, { -64, 6, -67 }, { -64, 6, -84 }, { -63, 7, -55 }, { -55, 7, -82 }, { -89, 7, -70 }, { -93, 6, -82 }, { -94, 6, -73 } };
		steve.m_150109_().m_36054_(new ItemStack(JujutsuhcModItems.HAIR_BOTTLE_RED.get()));
		vars(steve).PlayerLives = 0;
		// With 0 lives, death sends the player to its after-life spot and makes that spot its
		// respawn point there, takes the hair bottle, grants the_end and issues an advancement
		// revoke.
		steve.m_6074_();
		int[] at = spots[(int) vars(steve).PlayerAfterLifeSpawnLocation - 1];
		BlockPos spot = new BlockPos(at[0], at[1], at[2]);
		assertEquals(AFTER_LIFE, steve.m_9236_().m_46472_());
		assertEquals(spot, steve.m_20183_());
		assertEquals(spot, steve.m_8961_());
		assertEquals(AFTER_LIFE, steve.m_8963_());
		assertEquals(0, count(steve, JujutsuhcModItems.HAIR_BOTTLE_RED.get()));
		assertTrue(done(steve, "jujutsuhc:the_end"));
		assertTrue(logged("Steve cannot run: advancement revoke @s from jujutsucraft:sukuna_finger_1"));

		// A respawn passed false keeps the player in the after life at the same spot, in adventure
		// mode.
		ServerPlayer respawned = server.respawn(steve, false);
		server.tick();
		assertEquals(AFTER_LIFE, respawned.m_9236_().m_46472_());
		assertEquals(spot, respawned.m_20183_());
		assertEquals(GameType.ADVENTURE, respawned.f_8941_.m_9290_());

		vars(respawned).PlayerLives = 1;
		// With one life back, leaving for the level from m_129783_ restores survival mode and puts
		// the player at 0, 64, 0, now also its respawn point in Level.f_46428_, not at the 100,
		// 80, 100 asked for.
		respawned.m_8999_(server.m_129783_(), 100, 80, 100, 0, 0);
		assertEquals(GameType.SURVIVAL, respawned.f_8941_.m_9290_());
		assertEquals(new BlockPos(0, 64, 0), respawned.m_8961_());
		assertEquals(Level.f_46428_, respawned.m_8963_());
		assertEquals(List.of(0.0, 64.0, 0.0), List.of(respawned.m_20185_(), respawned.m_20186_(), respawned.m_20189_()));
	}

	@Test
	void theAfterLifeWithoutASpotOrLivesLeavesThePlayerWhereItArrives() {
		ServerLevel afterLife = server.m_129880_(AFTER_LIFE);
		alex.m_8999_(afterLife, 5, 70, 5, 0, 0);
		assertEquals(List.of(5.0, 70.0, 5.0), List.of(alex.m_20185_(), alex.m_20186_(), alex.m_20189_()));
		assertNull(alex.m_8961_());
		assertTrue(done(alex, "jujutsuhc:the_end"));

		alex.m_143403_(GameType.ADVENTURE);
		vars(alex).PlayerLives = 0;
		alex.m_8999_(server.m_129783_(), 100, 80, 100, 0, 0);
		assertEquals(GameType.ADVENTURE, alex.f_8941_.m_9290_());
		assertEquals(100, alex.m_20185_());
		assertNull(alex.m_8961_());

		alex.m_8999_(afterLife, 5, 70, 5, 0, 0);
		vars(alex).PlayerLives = 1;
		alex.m_9158_(Level.f_46428_, new BlockPos(20, 65, -20), 0, true, false);
		alex.m_8999_(server.m_129783_(), 100, 80, 100, 0, 0);
		assertEquals(List.of(20.0, 65.0, -20.0), List.of(alex.m_20185_(), alex.m_20186_(), alex.m_20189_()));
		assertEquals(GameType.SURVIVAL, alex.f_8941_.m_9290_());
	}

	private void entityCommand(String name, Consumer<Entity> procedure) {
		// The command takes no argument; the procedure gets only the executing entity.
		command(name, null, null, c -> {
			procedure.accept(c.getSource().m_81373_());
			return 0;
		});
	}

	@Test
	void setKenjakuMakesThePlayerKenjakuOnce() {
		entityCommand("kenjaku", SetKenjakuProcedure::execute);
		server.runCommand(steve, "/kenjaku");
		assertEquals(1, vars(steve).KenjakuCT);
		assertTrue(done(steve, "jujutsuhc:walking_corpse"));

		vars(alex).KenjakuCT = 1;
		server.runCommand(alex, "/kenjaku");
		assertFalse(done(alex, "jujutsuhc:walking_corpse"));
	}

	@Test
	void removeKenjakuClearsOnlyAKenjaku() {
		entityCommand("unkenjaku", RemoveKenjakuProcedure::execute);
		vars(steve).KenjakuCT = 1;
		vars(steve).Kenjaku = 1;
		vars(alex).KenjakuCT = 2;
		vars(alex).Kenjaku = 1;
		server.runCommand(steve, "/unkenjaku");
		server.runCommand(alex, "/unkenjaku");
		assertEquals(0, vars(steve).KenjakuCT);
		assertEquals(0, vars(steve).Kenjaku);
		assertEquals(2, vars(alex).KenjakuCT);
		assertEquals(1, vars(alex).Kenjaku);
	}

	@Test
	void vesselRemoveClearsTheVesselAndHandsTheRevokeToTheHost() {
		entityCommand("unvessel", VesselRemoveProcedure::execute);
		PlayerVariables v = vars(steve);
		v.Vessel = 1;
		v.CurseFinger = 2;
		v.KMDF = 3;
		v.SV = 4;
		v.PlayerFingersEated = 5;
		v.SwitchVessel = 6;
		server.runCommand(steve, "/unvessel");
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0, 0.0, 0.0), List.of(v.Vessel, v.CurseFinger, v.KMDF, v.SV, v.PlayerFingersEated, v.SwitchVessel));
		assertTrue(logged("Steve cannot run: advancement revoke @s from jujutsuhc:vessel_advancement"));
	}
}

/*
 * Server-side tests of the binding vow and soul commands, each run on a fresh server from
 * Host.server(). Most start from resonating(), where Steve's KMDF 7 matches Alex's SV 7, the
 * pairing that VesselBindingVowsProcedure and BindingVowsProcedure look for. link() adds the
 * Person1 and Person2 fields the takeover tests set up. Commands run through runCommand as the
 * given player. Results are read back from the players' variables, from their chat via last() and
 * from the server log.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables.PlayerVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

class CommandsTest {
	/** Steve and Alex in soul resonance (Steve's KMDF is Alex's SV), Alex standing at 10 64 5. */
	private static ServerPlayer[] resonating(MinecraftServer server) {
		ServerPlayer steve = server.joinPlayer("Steve"), alex = server.joinPlayer("Alex");
		Host.vars(steve).KMDF = 7;
		Host.vars(alex).SV = 7;
		// Alex's spot, 10 64 5, is where the takeover tests later expect the other player to land.
		alex.m_6021_(10, 64, 5);
		return new ServerPlayer[] { steve, alex };
	}

	/** Steve's Person1 linked to Alex as TeleportToMyVesselProcedure links it. */
	private static void link(ServerPlayer steve, ServerPlayer alex) {
		Host.vars(steve).Person1 = alex.m_20149_();
		Host.vars(steve).Person2 = alex.m_5446_().getString();
	}

	private static String last(ServerPlayer player) {
		List<String> messages = player.messages();
		// Returns the empty string when there are no messages, so an expected text fails in
		// assertEquals instead of throwing on an empty list.
		return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
	}

	@Test
	void bindingVowOfferReachesTheResonatingPlayer() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = resonating(server);
		// Deal maps to offer 3: Steve's AT and Alex's BindingVow both become 3, and BindingVowtime
		// starts at 100.
		server.runCommand(p[0], "/JujutsuHCBindingVow Deal Alex");
		assertEquals(3, Host.vars(p[0]).AT);
		assertEquals(3, Host.vars(p[1]).BindingVow);
		assertEquals(100, Host.vars(p[1]).BindingVowtime);
		assertEquals("Steve offers you a Binding Vow: Deal", last(p[1]));
		assertEquals("You offered Alex a Binding Vow: Deal", last(p[0]));
	}

	@Test
	void bindingVowAnswerRefusesOrAcceptsAndAcceptedEnchainMeetsEnchain() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = resonating(server);
		server.runCommand(p[0], "/JujutsuHCBindingVow Enchain Alex");
		// Refuse finds Steve, whose KMDF 7 equals Alex's SV 7 and whose AT equals the pending
		// offer 1. It clears that AT and Alex's BindingVow.
		server.runCommand(p[1], "/JujutsuHCBindingVow Refuse");
		assertEquals(1, Host.vars(p[1]).Refuse);
		assertEquals(0, Host.vars(p[0]).AT);
		assertEquals(0, Host.vars(p[1]).BindingVow);
		assertEquals("Alex refused your Binding Vow: Enchain", last(p[0]));
		assertEquals("You refused the Binding Vow: Enchain", last(p[1]));

		server.runCommand(p[0], "/JujutsuHCBindingVow Enchain Alex");
		// Accept sets Enchain on both players and leaves Steve's AT at 1; Alex's pending offer and
		// its timer drop to 0.
		server.runCommand(p[1], "/JujutsuHCBindingVow Accept");
		PlayerVariables steve = Host.vars(p[0]), alex = Host.vars(p[1]);
		assertEquals(List.of(1.0, 1.0, 1.0, 1.0, 0.0, 0.0), List.of(alex.Accept, alex.Enchain, steve.Enchain, steve.AT, alex.BindingVow, alex.BindingVowtime));
		assertEquals("Alex accepted your Binding Vow: Enchain", last(p[0]));
		assertEquals("You accepted the Binding Vow: Enchain", last(p[1]));

		link(p[0], p[1]);
		// With the accepted vow and the link in place, /Enchain takes Alex's lives to -1.
		server.runCommand(p[0], "/Enchain Alex");
		assertEquals(-1, Host.vars(p[1]).PlayerLives);
	}

	@Test
	void breakBindingVowClearsTheNamedPlayersVow() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		ServerPlayer alex = server.joinPlayer("Alex");
		server.setPermissionLevel("Steve", 2);
		PlayerVariables v = Host.vars(alex);
		v.AT = 1;
		v.Enchain = v.Subjugation = v.Deal = v.Accept = v.Refuse = 1;
		v.BindingVow = 2;
		v.BindingVowtime = 50;
		Host.vars(steve).AT = 1;
		// Runs only because Steve has level 2. All eight vow fields of Alex, the named player, go
		// to 0, while Steve's own AT of 1 is left alone.
		server.runCommand(steve, "/JujutsuHCBreakBindingVow Alex");
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0), List.of(v.AT, v.Enchain, v.Subjugation, v.Deal, v.BindingVow, v.BindingVowtime, v.Accept, v.Refuse));
		assertEquals("Your Binding Vow is broken", last(alex));
		assertEquals(1, Host.vars(steve).AT);
	}

	/** Resonance, accepted Enchain vow, Steve's offer and his Person1 link: what /Enchain checks. */
	private static ServerPlayer[] enchainReady(MinecraftServer server) {
		ServerPlayer[] p = resonating(server);
		// Steve's Enchain, Alex's Enchain and Steve's AT all become 1 in this chained assignment.
		Host.vars(p[0]).Enchain = Host.vars(p[1]).Enchain = Host.vars(p[0]).AT = 1;
		Host.vars(p[0]).PlayerLives = 1;
		Host.vars(p[1]).PlayerLives = 2;
		link(p[0], p[1]);
		return p;
	}

	@Test
	void enchainTakesOverTheVessel() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = enchainReady(server);
		// Adventure mode beforehand makes the later survival check show that the mode was changed.
		p[0].m_143403_(GameType.ADVENTURE);
		server.runCommand(p[0], "/Enchain Alex");
		assertEquals(2, Host.vars(p[0]).PlayerLives);
		assertEquals(-1, Host.vars(p[1]).PlayerLives);
		assertEquals(GameType.SPECTATOR, p[1].f_8941_.m_9290_());
		// The Enchain effect lasts 6000 * 5 = 30000 ticks, and a binding vow cooldown is applied.
		assertEquals(6000 * 5, p[0].m_21124_(JujutsuhcModMobEffects.ENCHAIN_EFFECT.get()).m_19557_());
		assertTrue(p[0].m_21023_(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get()));
		// The log shows a tp Steve Alex that Steve cannot run, yet after one tick Steve stands at
		// Alex's 10 64 5 in survival.
		assertTrue(server.getLog().stream().anyMatch(line -> line.startsWith("Steve cannot run: tp Steve Alex")));
		server.tick();
		assertEquals(List.of(10.0, 64.0, 5.0), List.of(p[0].m_20185_(), p[0].m_20186_(), p[0].m_20189_()));
		assertEquals(GameType.SURVIVAL, p[0].f_8941_.m_9290_());
	}

	@Test
	void dealStartsAndEnds() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = resonating(server);
		PlayerVariables steve = Host.vars(p[0]), alex = Host.vars(p[1]);
		steve.Deal = alex.Deal = 1;
		steve.AT = 3;
		steve.PlayerLives = 1;
		alex.PlayerLives = 2;
		steve.VesselSkill = 1;
		link(p[0], p[1]);
		Host.jjc(p[1]).PlayerCurseTechnique = 4;
		p[0].m_143403_(GameType.ADVENTURE);
		// Steve takes Alex's 2 lives, and Alex drops to -1 and spectator. SubjugationVesselCT
		// takes Alex's technique 4, and Dos turns 1 only on the next tick.
		server.runCommand(p[0], "/Deal Alex");
		assertEquals(2, steve.PlayerLives);
		assertEquals(-1, alex.PlayerLives);
		assertTrue(p[0].m_21023_(JujutsuhcModMobEffects.DEAL_EFFECT.get()));
		assertEquals(GameType.SPECTATOR, p[1].f_8941_.m_9290_());
		assertEquals(4, steve.SubjugationVesselCT);
		assertEquals(0, steve.Dos);
		server.tick();
		assertEquals(1, steve.Dos);
		assertEquals(List.of(10.0, 64.0, 5.0), List.of(p[0].m_20185_(), p[0].m_20186_(), p[0].m_20189_()));
		assertEquals(GameType.SURVIVAL, p[0].f_8941_.m_9290_());

		// Alex is moved away so that the end of the deal shows him brought back to 10 64 5, where
		// Steve now stands.
		p[1].m_6021_(0, 64, 0);
		// A second /Deal ends the deal. VesselSkill is 0 and Steve is in spectator at once; the
		// effect is gone and Dos is 0 after a tick; Steve's lives reach -1 one tick after that.
		server.runCommand(p[0], "/Deal Alex");
		assertEquals(0, steve.VesselSkill);
		assertEquals(GameType.SPECTATOR, p[0].f_8941_.m_9290_());
		server.tick();
		assertFalse(p[0].m_21023_(JujutsuhcModMobEffects.DEAL_EFFECT.get()));
		assertEquals(0, steve.Dos);
		// the deal effect's expiry: Alex is back at Steve with his lives, in survival
		assertEquals(2, alex.PlayerLives);
		assertEquals(List.of(10.0, 64.0, 5.0), List.of(p[1].m_20185_(), p[1].m_20186_(), p[1].m_20189_()));
		assertEquals(GameType.SURVIVAL, p[1].f_8941_.m_9290_());
		server.tick();
		assertEquals(-1, steve.PlayerLives);
		assertEquals(GameType.SPECTATOR, p[0].f_8941_.m_9290_());
	}

	@Test
	void breakLinkSoulsClearsBothSides() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = resonating(server);
		link(p[0], p[1]);
		// Alex's side of the link is filled too, so the test shows the command clears both
		// players' fields and sends each a message.
		Host.vars(p[1]).Person1 = "Steve";
		Host.vars(p[1]).Person2 = p[0].m_20149_();
		server.runCommand(p[0], "/JujutsuHCBreakLinkSouls Alex");
		assertEquals(List.of("", "", "", ""), List.of(Host.vars(p[0]).Person1, Host.vars(p[0]).Person2, Host.vars(p[1]).Person1, Host.vars(p[1]).Person2));
		assertEquals("Your Resonance with Alex Soul is now Broken", last(p[0]));
		assertEquals("Your Resonance with Steve Soul is now Broken", last(p[1]));
	}

	@Test
	void forceBreakLinkSoulsClearsEveryResonatingTarget() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = resonating(server);
		ServerPlayer bob = server.joinPlayer("Bob");
		link(p[0], p[1]);
		Host.vars(p[1]).Person1 = "Steve";
		Host.vars(bob).Person1 = "Someone";
		server.setPermissionLevel("Steve", 2);
		// @a also selects Bob, who is not in resonance with Steve, so he keeps his Person1 and
		// gets no message.
		server.runCommand(p[0], "/JujutsuHCForceBreakLinkSouls @a");
		assertEquals(List.of("", "", "", ""), List.of(Host.vars(p[0]).Person1, Host.vars(p[0]).Person2, Host.vars(p[1]).Person1, Host.vars(p[1]).Person2));
		assertEquals("Your Soul Resonance was broken by some Unknown Entity", last(p[1]));
		assertEquals("Someone", Host.vars(bob).Person1);
		assertTrue(bob.messages().isEmpty());
	}

	@Test
	void levelTwoCommandsRefuseACallerWithoutPermission() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = resonating(server);
		link(p[0], p[1]);
		Host.vars(p[0]).AT = 1;
		// Without level 2 both commands are unknown to Steve, as the log shows, and his AT and
		// Person1 stay as they were.
		server.runCommand(p[0], "/JujutsuHCBreakBindingVow Steve");
		server.runCommand(p[0], "/JujutsuHCForceBreakLinkSouls Alex");
		assertEquals(1, Host.vars(p[0]).AT);
		assertEquals(p[1].m_20149_(), Host.vars(p[0]).Person1);
		assertTrue(server.getLog().contains("Steve cannot run: JujutsuHCBreakBindingVow Steve (Unknown or incomplete command)"));
		assertTrue(server.getLog().contains("Steve cannot run: JujutsuHCForceBreakLinkSouls Alex (Unknown or incomplete command)"));
	}

	@Test
	void targetOutOfResonanceIsLeftUntouched() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = enchainReady(server);
		Host.vars(p[1]).SV = 8;
		Host.vars(p[1]).KMDF = 9; // /Deal also takes Steve's SV equal to Alex's KMDF
		Host.vars(p[1]).Deal = 1;
		Host.vars(p[1]).Person1 = "Steve";
		// None of these four commands may touch Alex while neither pair of values matches.
		server.runCommand(p[0], "/JujutsuHCBindingVow Deal Alex");
		server.runCommand(p[0], "/Enchain Alex");
		Host.vars(p[0]).AT = 3;
		Host.vars(p[0]).Deal = 1;
		server.runCommand(p[0], "/Deal Alex");
		server.runCommand(p[0], "/JujutsuHCBreakLinkSouls Alex");
		// a KMDF of 0 matches no one, not even an SV of 0
		Host.vars(p[0]).KMDF = Host.vars(p[1]).SV = 0;
		server.runCommand(p[0], "/JujutsuHCBreakLinkSouls Alex");
		PlayerVariables alex = Host.vars(p[1]);
		// Alex keeps no offer, 2 lives and his Person1. Steve keeps his link, Alex got no message,
		// and Steve has no cooldown.
		assertEquals(List.of(0.0, 2.0, "Steve"), List.of(alex.BindingVow, alex.PlayerLives, alex.Person1));
		assertEquals(p[1].m_20149_(), Host.vars(p[0]).Person1);
		assertTrue(p[1].messages().isEmpty());
		assertFalse(p[0].m_21023_(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get()));
	}

	@Test
	void cooldownBlocksASecondEnchain() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = enchainReady(server);
		server.runCommand(p[0], "/Enchain Alex");
		server.tick();
		// Alex's lives are set to 3 after the first takeover. The second /Enchain leaves them at 3
		// and Steve's at 2, held back by the cooldown the first run applied.
		Host.vars(p[1]).PlayerLives = 3;
		server.runCommand(p[0], "/Enchain Alex");
		assertEquals(3, Host.vars(p[1]).PlayerLives);
		assertEquals(2, Host.vars(p[0]).PlayerLives);
	}

	@Test
	void unknownPlayerNameChangesNothing() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = enchainReady(server);
		server.setPermissionLevel("Steve", 2);
		// With level 2 granted, even the level-two commands run, and each of the five names
		// Nobody, who never joined. Steve's AT, lives and link stay, with no messages and no
		// cooldown.
		for (String line : List.of("/JujutsuHCBindingVow Enchain Nobody", "/Enchain Nobody", "/Deal Nobody", "/JujutsuHCBreakLinkSouls Nobody", "/JujutsuHCForceBreakLinkSouls Nobody"))
			server.runCommand(p[0], line);
		PlayerVariables steve = Host.vars(p[0]);
		assertEquals(List.of(1.0, 1.0, p[1].m_20149_()), List.of(steve.AT, steve.PlayerLives, steve.Person1));
		assertTrue(p[0].messages().isEmpty());
		assertFalse(p[0].m_21023_(JujutsuhcModMobEffects.BINDING_VOW_COOLDOWN.get()));
	}

	@Test
	void answerWithNoOfferPendingDoesNothing() {
		MinecraftServer server = Host.server();
		ServerPlayer[] p = resonating(server);
		// Steve's AT of 1 alone is no offer: Alex's BindingVow is 0, so both answers return at
		// once and send nothing.
		Host.vars(p[0]).AT = 1;
		server.runCommand(p[1], "/JujutsuHCBindingVow Accept");
		server.runCommand(p[1], "/JujutsuHCBindingVow Refuse");
		assertTrue(p[0].messages().isEmpty() && p[1].messages().isEmpty());
		// an offer runs out after 500 ticks
		server.runCommand(p[0], "/JujutsuHCBindingVow Enchain Alex");
		Host.tick(server, 500);
		assertEquals(0, Host.vars(p[1]).BindingVow);
		// An Accept after the offer has run out finds nothing. All four flags stay 0, Steve's AT
		// stays 1, and Alex's only message is the original offer.
		server.runCommand(p[1], "/JujutsuHCBindingVow Accept");
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(Host.vars(p[1]).Accept, Host.vars(p[1]).Refuse, Host.vars(p[1]).Enchain, Host.vars(p[0]).Enchain));
		assertEquals(1, Host.vars(p[0]).AT);
		assertEquals(1, p[1].messages().size());
	}
}

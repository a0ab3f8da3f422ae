/*
 * Checks the mod's player variables capability from end to end: it is present on joined players
 * and absent on fake ones, it saves and loads, it syncs to the client entity with the same id and
 * is ignored when sent to the server, and it is resent on login, respawn and dimension change.
 * Other tests show changed game rules reaching the procedures that read them, and how cloning
 * copies fields with and without a death. fill and snapshot use reflection over every public
 * field, so a newly added field is covered without changing the tests.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsuhc.entity.CorpseEntity;
import net.mcreator.jujutsuhc.init.JujutsuhcModBlocks;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables.PlayerVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables.PlayerVariablesSyncMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;

class PlayerVariablesTest {
	/** The fields clonePlayer copies only when the clone is not from a death. */
	private static final List<String> NOT_KEPT_ON_DEATH = List.of("ReName", "Accept", "BindingVowtime", "KenjakuCopyCT", "Refuse", "YutaCopyTimeLimit", "HairOwner", "HairOwnerUID", "HairLogic");

	/** Gives every field its own value, unlike any default and any other field. */
	private static void fill(PlayerVariables vars) throws Exception {
		// The counter gives every field a distinct number, 101 for the first, 102 for the second
		// and so on, so two swapped fields cannot both still compare equal.
		int i = 100;
		for (Field f : PlayerVariables.class.getFields()) {
			i++;
			// A double gets the counter and a String gets "v" plus the counter; any other field
			// type falls through to setBoolean and is set to true.
			if (f.getType() == double.class)
				f.setDouble(vars, i);
			else if (f.getType() == String.class)
				f.set(vars, "v" + i);
			else
				f.setBoolean(vars, true);
		}
	}

	/**
	 * Maps each public field name to its current value; two snapshots compare equal only if every
	 * field matches.
	 */
	private static Map<String, Object> snapshot(PlayerVariables vars) throws Exception {
		Map<String, Object> values = new LinkedHashMap<>();
		for (Field f : PlayerVariables.class.getFields())
			values.put(f.getName(), f.get(vars));
		return values;
	}

	private static PlayerVariables onClient(Minecraft mc, Entity entity) {
		// Looks up the client level's entity with the server entity's numeric id, so the values
		// read are the client copy of that same player.
		return Host.vars(mc.f_91073_.m_6815_(entity.m_19879_()));
	}

	// Each test ticks after its joins: the join's Kenjaku roll is queued work (static), and a later
	// test's client must not meet it.
	@Test
	void joinedPlayersHaveTheVariablesAndAFakePlayerReadsTheDefaults() {
		// A fake player carries neither mod's variables, yet its death still spawns exactly one
		// CorpseEntity in the level from m_129783_.
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		server.tick();
		assertNotNull(Host.vars(steve));
		assertNotNull(Host.jjc(steve));
		FakePlayer fake = FakePlayerFactory.getMinecraft(server.m_129783_());
		assertNull(Host.vars(fake));
		assertNull(Host.jjc(fake));
		// Its death reads the defaults (3 lives, canon mode 1, corpse type 1): it leaves a plain corpse.
		fake.m_6074_();
		assertEquals(1, server.m_129783_().entities().stream().filter(e -> e instanceof CorpseEntity).count());
	}

	@Test
	void variablesSurviveSavingAndLoadingEachUnderItsOwnKey() throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		ServerPlayer alex = server.joinPlayer("Alex");
		server.tick();
		fill(Host.vars(steve));
		CompoundTag tag = steve.m_20240_(new CompoundTag());
		alex.m_20258_(tag);
		assertEquals(snapshot(Host.vars(steve)), snapshot(Host.vars(alex)));
		assertEquals(PlayerVariables.class.getFields().length, tag.m_128469_("ForgeCaps").m_128469_("jujutsuhc:player_variables").m_128431_().size());
	}

	@Test
	void aChangeOnTheServerReachesTheClientCopyWithTheSameId() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		ServerPlayer alex = server.joinPlayer("Alex");
		server.tick();
		Minecraft mc = Minecraft.start(steve);
		Host.vars(alex).PlayerLives = -5;
		server.tick(); // the lives clamp sets -1 and syncs
		assertEquals(-1, onClient(mc, alex).PlayerLives);
		assertEquals(3, Host.vars(mc.f_91074_).PlayerLives);
	}

	@Test
	void aSyncMessageReceivedOnTheServerChangesNothing() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		server.tick();
		Minecraft mc = Minecraft.start(steve);
		PlayerVariables data = new PlayerVariables();
		data.Person1 = "Alex";
		JujutsuhcMod.PACKET_HANDLER.sendToServer(new PlayerVariablesSyncMessage(data, steve.m_19879_()));
		assertEquals("", Host.vars(steve).Person1);
		assertEquals("", Host.vars(mc.f_91074_).Person1);
	}

	@Test
	void loginRespawnAndDimensionChangeResendEveryPlayersVariables() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		server.tick();
		Minecraft mc = Minecraft.start(steve);
		Host.vars(steve).Person1 = "login"; // set without a sync
		ServerPlayer alex = server.joinPlayer("Alex");
		assertEquals("login", Host.vars(mc.f_91074_).Person1);
		Host.vars(steve).Person1 = "respawn";
		server.respawn(alex, true);
		assertEquals("respawn", Host.vars(mc.f_91074_).Person1);
		Host.vars(steve).Person1 = "dimension";
		steve.m_8999_(server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("jujutsuhc:the_after_life"))), 0.5, 64, 0.5, 0, 0);
		assertEquals("jujutsuhc:the_after_life", mc.f_91073_.m_46472_().m_135782_().toString());
		assertEquals("dimension", Host.vars(mc.f_91074_).Person1);
		server.tick(); // runs Alex's queued join roll
	}

	@Test
	void changedGameRulesReachTheProceduresThatReadThem() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		server.tick();
		assertEquals(1, Host.vars(steve).CanonModePlayer);
		server.levelData().m_5470_().set("jujutsuHCCanonMode", "true");
		server.tick();
		assertEquals(0, Host.vars(steve).CanonModePlayer);

		// South block: fame and techniques used must reach 5000 times the multiplier (4 by default).
		Host.vars(steve).PlayerLives = 0;
		Host.jjc(steve).PlayerFame = 5000;
		Host.jjc(steve).PlayerTechniqueUsedNumber = 5000;
		steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsuhcModItems.SOUTH_TICKET.get()));
		server.m_129783_().m_46597_(steve.m_20183_(), JujutsuhcModBlocks.SOUTH_BLOCK.get().m_49966_());
		server.tick();
		assertEquals(0, Host.vars(steve).PlayerLives);
		server.levelData().m_5470_().set("jujutsuHCRequerimentsMultiplier", "1");
		server.tick();
		assertEquals(-1, Host.vars(steve).PlayerLives);
	}

	@Test
	void respawningWithoutADeathKeepsEveryField() throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		server.tick();
		fill(Host.vars(steve));
		Map<String, Object> before = snapshot(Host.vars(steve));
		ServerPlayer respawned = server.respawn(steve, true);
		assertEquals(before, snapshot(Host.vars(respawned)));
	}

	@Test
	void respawningAfterADeathResetsTheFieldsKeptOnlyOnOtherClones() throws Exception {
		MinecraftServer server = Host.server();
		ServerPlayer steve = server.joinPlayer("Steve");
		server.tick();
		fill(Host.vars(steve));
		Map<String, Object> expected = snapshot(Host.vars(steve));
		Map<String, Object> defaults = snapshot(new PlayerVariables());
		for (String name : NOT_KEPT_ON_DEATH)
			expected.put(name, defaults.get(name));
		ServerPlayer respawned = server.respawn(steve, false);
		assertEquals(expected, snapshot(Host.vars(respawned)));
	}
}

/*
 * Drives the mod's items, blocks, creative tab and south block through a server from Host, then
 * checks player variables, persistent data, item tags, effects and advancements. The private
 * helpers are shared: join gives a player with R forced to 0, carried places a stack and ticks
 * once so tick-time stamping runs, and eat hands a stack to the player and calls the stack method
 * the tests use for eating. Tags are read from the very stack object a helper returns, so in-place
 * stamping shows up without fetching the stack again.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhc.init.JujutsuhcModBlocks;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.init.JujutsuhcModTabs;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsBlocksTest {
	private static ServerPlayer join(MinecraftServer server, String name) {
		ServerPlayer player = server.joinPlayer(name);
		Host.vars(player).R = 0; // the join's one-in-fifty Kenjaku roll misses
		return player;
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation("jujutsuhc:" + path);
	}

	private static void grant(ServerPlayer player, String advancement) {
		// Marks the granted_by_code criterion of the jujutsuhc advancement for this player; done
		// reads back the same advancement's completion, so both helpers take the bare path and add
		// the jujutsuhc namespace through id.
		player.m_8960_().m_135988_(player.f_8924_.m_129889_().m_136041_(id(advancement)), "granted_by_code");
	}

	private static boolean done(ServerPlayer player, String advancement) {
		return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(id(advancement))).m_8193_();
	}

	private static void eat(ServerPlayer player, ItemStack stack) {
		// The stack is put into the main hand before the call, so anything the item reads from the
		// held item sees this same stack; the fruit test shows the call takes one from the stack,
		// 2 down to 1.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41671_(player.m_9236_(), player);
	}

	private static ItemStack carried(MinecraftServer server, ServerPlayer player, Item item) {
		// Two items, so a stack that loses one while being processed is still present for later
		// reads.
		ItemStack stack = new ItemStack(item, 2);
		// Index 9 of the inventory list; a test that fills other indices first keeps its own
		// stacks there.
		player.m_150109_().f_35974_.set(9, stack);
		// A single tick is enough for the player tick to stamp the carried stack in place, which
		// is why callers can read its tag straight away.
		server.tick();
		return stack;
	}

	private static ServerLevel afterLife(MinecraftServer server) {
		return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, id("the_after_life")));
	}

	/**
	 * Lives go from 2 to 3 and Kenjaku is cleared, while one fruit of the two is consumed.
	 */
	@Test
	void eatingCursedFruitAddsALifeAndClearsKenjaku() {
		ServerPlayer steve = join(Host.server(), "Steve");
		Host.vars(steve).PlayerLives = 2;
		Host.vars(steve).Kenjaku = 1;
		ItemStack fruit = new ItemStack(JujutsuhcModItems.CURSED_FRUIT.get(), 2);
		eat(steve, fruit);
		assertEquals(3, Host.vars(steve).PlayerLives);
		assertEquals(0, Host.vars(steve).Kenjaku);
		assertEquals(1, fruit.m_41613_());
	}

	/**
	 * The player without the vessel advancement gets KenjakuCopyCT 1 and a snapshot of its own
	 * stats in persistent data: max power 900 under JJHCCopy1, power 300 under JJHCCopy2, both
	 * techniques 5, former value 2, max health and name. A player holding vessel_advancement takes
	 * the other branch instead: walking_corpse and KenjakuCT 1, with no copy flag.
	 */
	@Test
	void eatingKenjakuBrainSnapshotsTheTechniqueAndMakesAVesselAWalkingCorpse() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		Host.jjc(steve).PlayerCurseTechnique = 5;
		Host.jjc(steve).PlayerCurseTechnique2 = 5;
		Host.jjc(steve).PlayerCursePowerMAX = 900;
		Host.jjc(steve).PlayerCursePower = 300;
		Host.jjc(steve).PlayerCursePowerFormer = 2;
		eat(steve, new ItemStack(JujutsuhcModItems.KENJAKU_BRAIN.get()));
		assertEquals(1, Host.vars(steve).KenjakuCopyCT);
		CompoundTag data = steve.getPersistentData();
		assertEquals(900, data.m_128459_("JJHCCopy1"));
		assertEquals(300, data.m_128459_("JJHCCopy2"));
		assertEquals(5, data.m_128459_("JJHCCopyT"));
		assertEquals(5, data.m_128459_("JJHCCopyT2"));
		assertEquals(2, data.m_128459_("JJHCCopyF"));
		assertEquals(steve.m_21233_(), data.m_128459_("JJHCCopyHealth"));
		assertEquals("Steve", data.m_128461_("JJHCCopyName"));
		assertEquals(0, Host.vars(steve).KenjakuCT);
		assertFalse(done(steve, "walking_corpse"));

		ServerPlayer alex = join(server, "Alex");
		// No tick runs between the grant and the eating, so this branch does not wait for the
		// player tick that copies the advancement into Vessel.
		grant(alex, "vessel_advancement");
		eat(alex, new ItemStack(JujutsuhcModItems.KENJAKU_BRAIN.get()));
		assertTrue(done(alex, "walking_corpse"));
		assertEquals(1, Host.vars(alex).KenjakuCT);
		assertEquals(0, Host.vars(alex).KenjakuCopyCT);
	}

	/**
	 * With CurseFinger 1 and KMDF 7, one carried tick stamps the finger with the holder's name in
	 * formatting codes, KMDF as CursedFingerNumber, name, UUID, CurseFingerPower 1 and CursePower
	 * 10. Raising KMDF to 9 and ticking again leaves the number at 7, so a stamp is written once.
	 * The same stamped finger then binds a vessel, adds power to its owner or kills anyone else.
	 */
	@Test
	void cursedFingerIsStampedOnceThenBindsAVesselOrPowersItsOwner() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		Host.vars(steve).CurseFinger = 1;
		Host.vars(steve).KMDF = 7;
		ItemStack finger = carried(server, steve, JujutsuhcModItems.CURSED_FINGER.get());
		CompoundTag tag = finger.m_41784_();
		assertEquals("\u00A74Steve \u00A7kCurse", finger.m_41786_().getString());
		assertEquals(7, tag.m_128459_("CursedFingerNumber"));
		assertEquals("Steve", tag.m_128461_("CursedFingerName"));
		assertEquals(steve.m_20149_(), tag.m_128461_("CursedFingerUUID"));
		assertEquals(1, tag.m_128459_("CurseFingerPower"));
		assertEquals(10, tag.m_128459_("CursePower"));
		Host.vars(steve).KMDF = 9;
		server.tick();
		assertEquals(7, tag.m_128459_("CursedFingerNumber"));

		ServerPlayer alex = join(server, "Alex");
		grant(alex, "vessel_advancement");
		server.tick(); // the player tick sets Vessel from the advancement
		eat(alex, finger.m_41777_());
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(alex);
		// The vessel takes the finger's number 7 as SV and the owner's name and UUID in Person1
		// and Person2, and gains no curse power.
		assertEquals(7, vars.SV);
		assertEquals("Steve", vars.Person1);
		assertEquals(steve.m_20149_(), vars.Person2);
		assertEquals(1, vars.PlayerFingersEated);
		assertTrue(done(alex, "possessed_advancement"));
		assertEquals(0, Host.jjc(alex).PlayerCursePowerMAX);

		Host.jjc(steve).PlayerCursePowerMAX = 100;
		eat(steve, finger.m_41777_());
		// The owner's max curse power rises by 400, from 100 to 500, and its SV is untouched.
		assertEquals(500, Host.jjc(steve).PlayerCursePowerMAX);
		assertEquals(0, Host.vars(steve).SV);

		// a player who is no vessel dies of another's finger
		ServerPlayer bob = join(server, "Bob");
		eat(bob, finger.m_41777_());
		// The host cannot run kill @s, so the log line is the evidence that the procedure issued
		// it; Person1 staying empty shows no binding happened.
		assertTrue(server.getLog().contains("Bob cannot run: kill @s (Unknown or incomplete command)"));
		assertEquals("", Host.vars(bob).Person1);
	}

	/**
	 * All 18 registered items whose path starts with hair_bottle_ sit in list indices 0 to 17, and
	 * one tick stamps each with HairOwner, HairOwnerUID and CursePower 3.3 under HairLimit 3.
	 * Changing HairOwner to Bob and ticking again does not restamp.
	 */
	@Test
	void everyHairBottleIsStampedOnceWithItsOwner() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		JujutsuhcModVariables.PlayerVariables vars = Host.vars(steve);
		vars.HairLogic = true;
		vars.HairLimit = 3;
		vars.HairOwner = "Alex";
		vars.HairOwnerUID = "alex-uuid";
		List<Item> bottles = ForgeRegistries.ITEMS.getKeys().stream().filter(key -> key.m_135815_().startsWith("hair_bottle_")).map(ForgeRegistries.ITEMS::getValue).toList();
		assertEquals(18, bottles.size());
		for (int i = 0; i < bottles.size(); i++)
			steve.m_150109_().f_35974_.set(i, new ItemStack(bottles.get(i)));
		server.tick();
		vars.HairOwner = "Bob";
		server.tick();
		for (int i = 0; i < bottles.size(); i++) {
			ItemStack stack = steve.m_150109_().f_35974_.get(i);
			// The item's own name is the failure message, so a failing bottle is named in the
			// report.
			assertEquals("\u00A76Alex \u00A7nBottled Hair", stack.m_41786_().getString(), bottles.get(i).toString());
			assertEquals("Alex", stack.m_41784_().m_128461_("HairOwnerName"));
			assertEquals("alex-uuid", stack.m_41784_().m_128461_("HairOwnerUUID"));
			assertEquals(3.3, stack.m_41784_().m_128459_("CursePower"));
		}
	}

	/**
	 * While Kenjaku is 1, LivesOverlay picks the helmet in index 3 of the second inventory list:
	 * overlay 1 gives the enchanted type 2 helmet and the stitches effect, overlay 2 gives the
	 * enchanted type 1. Once Kenjaku is 0 the worn helmet and a type 2 helmet in inventory index 4
	 * both become empty.
	 */
	@Test
	void kenjakuWearsEnchantedStitchesAndLosesThemWhenNoLongerKenjaku() {
		MinecraftServer server = Host.server();
		ServerPlayer steve = join(server, "Steve");
		Host.vars(steve).Kenjaku = 1;
		Host.vars(steve).LivesOverlay = 1;
		server.tick();
		ItemStack head = steve.m_150109_().f_35975_.get(3);
		assertEquals(JujutsuhcModItems.STITCHES_TYPE_2_HELMET.get(), head.m_41720_());
		assertTrue(head.m_41793_());
		assertTrue(steve.m_21023_(JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT.get()));

		Host.vars(steve).LivesOverlay = 2;
		server.tick();
		head = steve.m_150109_().f_35975_.get(3);
		assertEquals(JujutsuhcModItems.STITCHES_TYPE_1_HELMET.get(), head.m_41720_());
		assertTrue(head.m_41793_());

		steve.m_150109_().f_35974_.set(4, new ItemStack(JujutsuhcModItems.STITCHES_TYPE_2_HELMET.get()));
		Host.vars(steve).Kenjaku = 0;
		server.tick();
		assertTrue(steve.m_150109_().f_35975_.get(3).m_41619_());
		assertTrue(steve.m_150109_().f_35974_.get(4).m_41619_());

		// With jujutsuHCKenjakuStitches false, the effect removed by hand is not given again on
		// the next tick, even though Kenjaku is 1.
		server.levelData().m_5470_().set("jujutsuHCKenjakuStitches", "false");
		steve.m_21195_(JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT.get());
		Host.vars(steve).Kenjaku = 1;
		server.tick();
		assertFalse(steve.m_21023_(JujutsuhcModMobEffects.KENJAKU_STITCHES_EFFECT.get()));
	}

	/**
	 * The creative tab lists CURSED_FRUIT, KENJAKU_BRAIN, SOUTH_TICKET and NORTH_TICKET, in that
	 * order.
	 */
	@Test
	void theCreativeTabListsItsFourItemsInOrder() {
		Host.server();
		assertEquals(List.of(JujutsuhcModItems.CURSED_FRUIT.get(), JujutsuhcModItems.KENJAKU_BRAIN.get(), JujutsuhcModItems.SOUTH_TICKET.get(), JujutsuhcModItems.NORTH_TICKET.get()),
				JujutsuhcModTabs.JUJUTSU_HC.get().m_261235_().stream().map(ItemStack::m_41720_).toList());
	}

	/**
	 * The player is moved to 10.5, 64, 10.5 in the given level and the south block is set at its
	 * own block position. Lives 0 and fame and techniques used of 10000 exactly reach 5000 times a
	 * multiplier of 2, so only the ticket flag, lives, fame or level left unchanged decide the
	 * outcome.
	 */
	private static ServerPlayer onSouthBlock(MinecraftServer server, String name, ServerLevel level, boolean ticket) {
		ServerPlayer player = join(server, name);
		player.m_8999_(level, 10.5, 64, 10.5, 0, 0);
		level.m_46597_(player.m_20183_(), JujutsuhcModBlocks.SOUTH_BLOCK.get().m_49966_());
		if (ticket)
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsuhcModItems.SOUTH_TICKET.get()));
		Host.vars(player).PlayerLives = 0;
		Host.jjc(player).PlayerFame = 10000;
		Host.jjc(player).PlayerTechniqueUsedNumber = 10000;
		return player;
	}

	/**
	 * In the after life, a ticket holder who meets the requirements ends with lives -1, moves to
	 * Level.f_46428_ at DX, DY, DZ (100, 70, -20) and gets i_am_truly_curse. It also gets the
	 * cursed effect at amplifier 1 and zone at amplifier 7, both lasting 18000 ticks with
	 * CursedTime set to 3. The same setup on the block in the level from m_129783_ still sets
	 * lives to -1 but gives no advancement or effect and leaves x at 10.5.
	 */
	@Test
	void theSouthBlockCursesATicketHolderAndSendsThemBack() {
		MinecraftServer server = Host.server();
		server.levelData().m_5470_().set("jujutsuHCRequerimentsMultiplier", "2");
		server.levelData().m_5470_().set("jujutsuHCCursedTime", "3");
		ServerPlayer steve = onSouthBlock(server, "Steve", afterLife(server), true);
		Host.vars(steve).DX = 100;
		Host.vars(steve).DY = 70;
		Host.vars(steve).DZ = -20;
		ServerPlayer alex = onSouthBlock(server, "Alex", server.m_129783_(), true);
		server.tick();

		assertEquals(-1, Host.vars(steve).PlayerLives);
		assertEquals(Level.f_46428_, steve.m_9236_().m_46472_());
		assertTrue(done(steve, "i_am_truly_curse"));
		MobEffectInstance cursed = steve.m_21124_(JujutsuhcModMobEffects.CURSED_EFFECT.get());
		MobEffectInstance zone = steve.m_21124_(JujutsucraftModMobEffects.ZONE.get());
		assertEquals(18000, cursed.m_19557_());
		assertEquals(1, cursed.m_19564_());
		assertEquals(18000, zone.m_19557_());
		assertEquals(7, zone.m_19564_());
		assertEquals(List.of(100.0, 70.0, -20.0), List.of(steve.m_20185_(), steve.m_20186_(), steve.m_20189_()));

		assertEquals(-1, Host.vars(alex).PlayerLives);
		assertFalse(done(alex, "i_am_truly_curse"));
		assertNull(alex.m_21124_(JujutsuhcModMobEffects.CURSED_EFFECT.get()));
		assertEquals(10.5, alex.m_20185_());
	}

	/**
	 * Besides the block and its block item in the registries, the client started for a joined
	 * player colours the block 0x91BD59 at the origin with tint index 0 and no level.
	 */
	@Test
	void theReincarnationBlockIsRegisteredWithItsItemAndTint() {
		MinecraftServer server = Host.server();
		assertEquals(JujutsuhcModBlocks.REINCARNATION_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(id("reincarnation_block")));
		Item item = ForgeRegistries.ITEMS.getValue(id("reincarnation_block"));
		assertEquals(JujutsuhcModBlocks.REINCARNATION_BLOCK.get(), ((BlockItem) item).m_40614_());
		Minecraft.start(join(server, "Steve"));
		assertEquals(0x91BD59, BlockColors.get(JujutsuhcModBlocks.REINCARNATION_BLOCK.get()).m_92566_(JujutsuhcModBlocks.REINCARNATION_BLOCK.get().m_49966_(), null, BlockPos.f_121853_, 0));
	}

	@Test
	void refusals() {
		MinecraftServer server = Host.server();
		// 0 lives: the fruit changes nothing
		ServerPlayer dead = join(server, "Dead");
		Host.vars(dead).PlayerLives = 0;
		Host.vars(dead).Kenjaku = 1;
		eat(dead, new ItemStack(JujutsuhcModItems.CURSED_FRUIT.get()));
		assertEquals(0, Host.vars(dead).PlayerLives);
		assertEquals(1, Host.vars(dead).Kenjaku);

		// a finger already stamped keeps its owner; a vessel bound to another owner is not bound, gets no power and dies
		ServerPlayer steve = join(server, "Steve");
		Host.vars(steve).CurseFinger = 1;
		Host.vars(steve).KMDF = 7;
		// The finger is stamped by the first player, so its UUID is that player's before the
		// second one ever holds it.
		ItemStack finger = carried(server, steve, JujutsuhcModItems.CURSED_FINGER.get());
		ServerPlayer alex = join(server, "Alex");
		Host.vars(alex).CurseFinger = 1;
		ItemStack held = finger.m_41777_();
		alex.m_150109_().f_35974_.set(0, held);
		grant(alex, "vessel_advancement");
		Host.vars(alex).SV = 3;
		// With CurseFinger 1 the second player would stamp a blank finger; this tick proves the
		// already stamped one keeps its UUID.
		server.tick();
		assertEquals(steve.m_20149_(), held.m_41784_().m_128461_("CursedFingerUUID"));
		eat(alex, held);
		assertTrue(server.getLog().contains("Alex cannot run: kill @s (Unknown or incomplete command)"));
		// SV 3 does not match the finger's 7, so the vessel stays bound to 3, is not linked to the
		// finger's owner and gets no power.
		assertEquals(3, Host.vars(alex).SV);
		assertEquals("", Host.vars(alex).Person1);
		assertEquals(0, Host.vars(alex).PlayerFingersEated);
		assertFalse(done(alex, "possessed_advancement"));
		assertEquals(0, Host.jjc(alex).PlayerCursePowerMAX);

		// a hair bottle already stamped keeps its owner; past HairLimit 3 nothing is stamped
		Host.vars(steve).HairLogic = true;
		Host.vars(steve).HairOwner = "Steve";
		ItemStack hair = carried(server, steve, JujutsuhcModItems.HAIR_BOTTLE_RED.get());
		Host.vars(alex).HairLogic = true;
		Host.vars(alex).HairOwner = "Alex";
		hair = hair.m_41777_();
		alex.m_150109_().f_35974_.set(1, hair);
		Host.vars(alex).HairLimit = 4;
		// Carrying ticks once, and that tick also passes over the copied red bottle in index 1, so
		// one tick checks both that the stamp is kept and that nothing is stamped above the limit.
		ItemStack unstamped = carried(server, alex, JujutsuhcModItems.HAIR_BOTTLE_BLUE.get());
		assertEquals("Steve", hair.m_41784_().m_128461_("HairOwnerName"));
		assertNull(unstamped.m_41783_());

		// the south block: no ticket, or lives not 0, or too little fame: nothing
		server.levelData().m_5470_().set("jujutsuHCRequerimentsMultiplier", "2");
		// The multiplier of 2 makes 10000 the threshold, so fame 9999 falls one short while the
		// other two players meet it.
		ServerLevel afterLife = afterLife(server);
		ServerPlayer noTicket = onSouthBlock(server, "NoTicket", afterLife, false);
		ServerPlayer alive = onSouthBlock(server, "Alive", afterLife, true);
		Host.vars(alive).PlayerLives = 1;
		ServerPlayer unknown = onSouthBlock(server, "Unknown", afterLife, true);
		Host.jjc(unknown).PlayerFame = 9999;
		// Two ticks give each refused player a second pass over the block, so a refusal does not
		// hang on the first tick.
		Host.tick(server, 2);
		for (ServerPlayer player : List.of(noTicket, alive, unknown)) {
			assertEquals(afterLife, player.m_9236_());
			assertFalse(done(player, "i_am_truly_curse"));
		}
		assertEquals(0, Host.vars(noTicket).PlayerLives);
		assertEquals(1, Host.vars(alive).PlayerLives);
	}
}

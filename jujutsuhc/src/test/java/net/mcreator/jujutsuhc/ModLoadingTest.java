/*
 * Loads the mod on a new server and checks everything it registers in the jujutsuhc namespace: the
 * root commands, counts of effects, items, blocks, entity types and particle types, the menu and
 * creative tab by id, and the jujutsuHC game rules with their default values.
 */
package net.mcreator.jujutsuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsuhc.init.JujutsuhcModMenus;
import net.mcreator.jujutsuhc.init.JujutsuhcModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class ModLoadingTest {
	/**
	 * Counts only keys whose namespace is jujutsuhc, so vanilla entries and other mods' entries do
	 * not change the totals.
	 */
	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("jujutsuhc")).count();
	}

	@Test
	void loadingTheModRegistersEverythingItOffers() {
		MinecraftServer server = Host.server();

		Set<String> commands = server.m_129892_().m_82094_().getRoot().getChildren().stream().map(node -> node.getName()).collect(Collectors.toSet());
		// Set equality means the dispatcher root holds exactly these six commands and no others.
		assertEquals(Set.of("JujutsuHCBindingVow", "JujutsuHCBreakBindingVow", "Enchain", "Deal", "JujutsuHCBreakLinkSouls", "JujutsuHCForceBreakLinkSouls"), commands);
		assertEquals(17, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(27, count(ForgeRegistries.ITEMS));
		// This block item count runs over the whole item registry, not only the jujutsuhc
		// namespace, and it matches the two mod blocks.
		assertEquals(2, ForgeRegistries.ITEMS.getKeys().stream().filter(key -> ForgeRegistries.ITEMS.getValue(key) instanceof BlockItem).count());
		assertEquals(2, count(ForgeRegistries.BLOCKS));
		assertEquals(10, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(2, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(JujutsuhcModMenus.KENJAKU_TECHNIQUES_GUI.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("jujutsuhc:kenjaku_techniques_gui")));
		assertEquals(JujutsuhcModTabs.JUJUTSU_HC.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("jujutsuhc:jujutsu_hc")));

		Map<String, String> rules = new LinkedHashMap<>();
		// Values are read back as strings from the server's rules, and map equality ignores order,
		// so the check fails on any extra or missing jujutsuHC rule or on a changed default.
		GameRules.keys().stream().filter(key -> key.m_46328_().startsWith("jujutsuHC"))
				.forEach(key -> rules.put(key.m_46328_(), server.levelData().m_5470_().get(key.m_46328_())));
		assertEquals(Map.ofEntries(Map.entry("jujutsuHCKenjakuStitches", "true"), Map.entry("jujutsuHCKenjakuDrop", "true"), Map.entry("jujutsuHCPlayerKenjakuBrainDrop", "false"),
				Map.entry("jujutsuHCCopyTimeLimit", "1"), Map.entry("jujutsuHCCursedTime", "6"), Map.entry("jujutsuHCCanonMode", "false"), Map.entry("jujutsuHCEnchainTimeLimit", "5"),
				Map.entry("jujutsuHCDisableDeathSystem", "false"), Map.entry("jujutsuHCVesselBodyPossessed", "true"), Map.entry("jujutsuHCRequerimentsMultiplier", "4"),
				Map.entry("jujutsuHCHairDrop", "true"), Map.entry("jujutsuHCPermaDeath", "false")), rules);
	}
}

/*
 * Creates one creative inventory tab whose title comes from a translation key, whose icon is a
 * Cursed Fruit stack, and whose contents are four mod items.
 */
package net.mcreator.jujutsuhc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhcModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jujutsuhc");
	/**
	 * The icon and item suppliers run lazily after the item registry is filled, which is why the
	 * items are read with get() inside lambdas rather than when the class loads.
	 */
	public static final RegistryObject<CreativeModeTab> JUJUTSU_HC = REGISTRY.register("jujutsu_hc",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jujutsuhc.jujutsu_hc")).m_257737_(() -> new ItemStack(JujutsuhcModItems.CURSED_FRUIT.get())).m_257501_((parameters, tabData) -> {
				// Items appear in the tab in the order they are added here.
				tabData.m_246326_(JujutsuhcModItems.CURSED_FRUIT.get());
				tabData.m_246326_(JujutsuhcModItems.KENJAKU_BRAIN.get());
				tabData.m_246326_(JujutsuhcModItems.SOUTH_TICKET.get());
				tabData.m_246326_(JujutsuhcModItems.NORTH_TICKET.get());
			}).m_257652_());
}

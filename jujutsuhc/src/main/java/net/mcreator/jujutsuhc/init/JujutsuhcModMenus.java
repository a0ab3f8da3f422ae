/*
 * Registers one menu type for the techniques GUI in a deferred menu register under the "jujutsuhc"
 * namespace.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.world.inventory.KenjakuTechniquesGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhcModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"jujutsuhc");
	/**
	 * IForgeMenuType.create expects a factory that takes a window id, the player inventory and a
	 * byte buffer, so the menu constructor must accept those three arguments.
	 */
	public static final RegistryObject<MenuType<KenjakuTechniquesGuiMenu>> KENJAKU_TECHNIQUES_GUI = REGISTRY
			.register("kenjaku_techniques_gui", () -> IForgeMenuType.create(KenjakuTechniquesGuiMenu::new));
}

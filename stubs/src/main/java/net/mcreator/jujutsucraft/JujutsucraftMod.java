// Stand-in for JujutsuCraft's main class: registers its effects and opens its network channel.
package net.mcreator.jujutsucraft;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("jujutsucraft")
public class JujutsucraftMod {
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("jujutsucraft", "jujutsucraft"), () -> "1", "1"::equals, "1"::equals);

	public JujutsucraftMod() {
		JujutsucraftModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}

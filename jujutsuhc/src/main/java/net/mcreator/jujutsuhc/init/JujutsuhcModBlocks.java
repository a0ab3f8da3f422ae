/*
 * Registers the mod's two blocks in a deferred block register under the "jujutsuhc" namespace and,
 * on the client, lets each block class add its own color handlers when the color registration
 * event fires. The item register reuses these block entries to make block items.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.block.ReincarnationBlockBlock;
import net.mcreator.jujutsuhc.block.SouthBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhcModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"jujutsuhc");
	public static final RegistryObject<Block> REINCARNATION_BLOCK = REGISTRY.register("reincarnation_block",
			() -> new ReincarnationBlockBlock());
	public static final RegistryObject<Block> SOUTH_BLOCK = REGISTRY.register("south_block", () -> new SouthBlockBlock());

	/**
	 * Limited to the client because the color handler event only exists there; each block's static
	 * blockColorLoad receives the same event object in turn.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class BlocksClientSideHandler {
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
			ReincarnationBlockBlock.blockColorLoad(event);
			SouthBlockBlock.blockColorLoad(event);
		}
	}
}

/*
 * Sets up the mod. The constructor puts this instance on the game event bus and hands seven
 * deferred registries to the mod event bus. A shared network channel gives message ids in call
 * order, and a static queue holds delayed server work. queueServerWork adds entries with a tick
 * count. At the end of each server tick, the instance's tick handler counts every entry down, runs
 * those that reach zero and then drops them.
 */
package net.mcreator.jujutsuhc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.jujutsuhc.init.JujutsuhcModBlocks;
import net.mcreator.jujutsuhc.init.JujutsuhcModEntities;
import net.mcreator.jujutsuhc.init.JujutsuhcModItems;
import net.mcreator.jujutsuhc.init.JujutsuhcModMenus;
import net.mcreator.jujutsuhc.init.JujutsuhcModMobEffects;
import net.mcreator.jujutsuhc.init.JujutsuhcModParticleTypes;
import net.mcreator.jujutsuhc.init.JujutsuhcModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("jujutsuhc")
public class JujutsuhcMod {
	public static final String MODID = "jujutsuhc";

	public JujutsuhcMod() {
		// The server tick handler below is an instance method, so the mod itself goes on the game bus.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JujutsuhcModBlocks.REGISTRY.register(bus);
		JujutsuhcModItems.REGISTRY.register(bus);
		JujutsuhcModEntities.REGISTRY.register(bus);
		JujutsuhcModTabs.REGISTRY.register(bus);
		JujutsuhcModMobEffects.REGISTRY.register(bus);
		JujutsuhcModParticleTypes.REGISTRY.register(bus);
		JujutsuhcModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server both accept only the exact string "1", so a peer with any other protocol
	 * string fails the version check.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Goes up by one per addNetworkMessage call, so each id depends on registration order, and
	 * both sides must register the same messages in the same order.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message type under the next free id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count, which the tick handler lowers in
	 * place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick that comes tick ticks from now; work queued during a
	 * tick with a delay of 1 runs at the end of that same tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are gathered first and run only after the scan ends, so work queued by a
			// running action is not part of this pass.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// Example: an entry queued with tick 3 reads 2, then 1, then 0 over three end
				// phases, and runs on the third; only counts of 1 or more ever land exactly on 0.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Removes just the entries that ran this tick; work they queued stays for later ticks.
			workQueue.removeAll(actions);
		}
	}
}

// Stand-in for Forge's PacketDistributor: which clients a message goes to.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	/**
	 * Only DIMENSION is offered, while Forge also has PLAYER, ALL, SERVER and other targets.
	 */
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((dimension, player) -> player.m_9236_().m_46472_() == dimension);
	private final BiPredicate<T, ServerPlayer> filter;

	private PacketDistributor(BiPredicate<T, ServerPlayer> filter) {
		this.filter = filter;
	}

	public PacketTarget with(Supplier<T> input) {
		T value = input.get();
		return new PacketTarget(player -> filter.test(value, player));
	}

	public record PacketTarget(Predicate<ServerPlayer> reaches) {
	}
}

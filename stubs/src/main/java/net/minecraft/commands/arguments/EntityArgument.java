// Stand-in for Minecraft's EntityArgument for players: a player name, or the selectors @s, @p and @a.
package net.minecraft.commands.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	/**
	 * Any entity may match in Minecraft's entities(); this stub finds only players.
	 */
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> found = context.getArgument(name, Selector.class).find(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found;
	}

	@Override
	public Selector parse(String word) throws CommandSyntaxException {
		// Minecraft also takes @e, @r, UUIDs and bracketed options; this stub rejects them.
		if (!word.matches("@[spa]|[A-Za-z0-9_]{1,16}"))
			throw new CommandSyntaxException("Invalid name or selector: " + word);
		return new Selector(word);
	}

	public record Selector(String text) {
		List<ServerPlayer> find(CommandSourceStack source) {
			List<ServerPlayer> players = source.m_81377_().getPlayers();
			List<ServerPlayer> found = new ArrayList<>();
			switch (text) {
				case "@s" -> {
					if (source.m_81373_() instanceof ServerPlayer self)
						found.add(self);
				}
				case "@a" -> found.addAll(players);
				case "@p" -> players.stream().filter(p -> p.m_9236_() == source.m_81372_())
						.min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).ifPresent(found::add);
				default -> players.stream().filter(p -> p.m_7755_().getString().equals(text)).forEach(found::add);
			}
			return found;
		}
	}
}

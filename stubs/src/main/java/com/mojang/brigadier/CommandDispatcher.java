// Stand-in for Mojang's Brigadier CommandDispatcher: a tree of nodes that parses and runs a line word by word.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/**
 * Splits the line on whitespace and follows the first usable matching child for each word, never
 * going back to try a sibling; Brigadier reads the line with a StringReader and keeps the best of
 * all candidate parses.
 */
public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String line = input.trim();
		return execute(root, line.isEmpty() ? new String[0] : line.split("\\s+"), 0, source, new HashMap<>());
	}

	private int execute(CommandNode<S> node, String[] words, int index, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		if (index == words.length) {
			if (node == root || node.getCommand() == null)
				throw new CommandSyntaxException("Unknown or incomplete command");
			return node.getCommand().run(new CommandContext<>(source, arguments));
		}
		CommandSyntaxException failure = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			Map<String, Object> next = new HashMap<>(arguments);
			if (child.getType() == null) {
				if (!child.getName().equals(words[index]))
					continue;
			} else {
				try {
					next.put(child.getName(), child.getType().parse(words[index]));
				} catch (CommandSyntaxException e) {
					failure = e;
					continue;
				}
			}
			return execute(child, words, index + 1, source, next);
		}
		throw failure != null ? failure : new CommandSyntaxException("Unknown or incomplete command");
	}
}

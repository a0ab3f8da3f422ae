// Stand-in for Mojang's Brigadier ArgumentBuilder: collects children, the command and the requirement of a node.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

/**
 * Unlike Brigadier's builder, this one has no redirect, fork or forward, so its nodes carry only
 * command, requirement and children.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<CommandNode<S>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument.build());
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public abstract CommandNode<S> build();

	protected CommandNode<S> build(String name, com.mojang.brigadier.arguments.ArgumentType<?> type) {
		CommandNode<S> node = new CommandNode<>(name, type, command, requirement);
		arguments.forEach(node::addChild);
		return node;
	}
}

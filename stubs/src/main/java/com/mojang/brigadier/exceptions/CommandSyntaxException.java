// Stand-in for Mojang's Brigadier CommandSyntaxException: a command line that cannot be parsed or resolved.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}

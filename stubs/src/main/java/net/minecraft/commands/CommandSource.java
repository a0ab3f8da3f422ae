// Stand-in for Minecraft's CommandSource: who runs a command; NULL discards the output.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}

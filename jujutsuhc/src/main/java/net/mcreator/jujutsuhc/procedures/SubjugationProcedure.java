/*
 * Holds an execute method with no parameters and an empty body, so calling it has no effect.
 */
package net.mcreator.jujutsuhc.procedures;

public class SubjugationProcedure {
	public static void execute() {
	}
}

// Stand-in for Forge's Capability: one per type name, so every lookup of a token yields the same object.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

// Stand-in for Forge's RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** Capabilities are found by their token's type, so registering a type has nothing more to record. */
	public <T> void register(Class<T> type) {
	}
}

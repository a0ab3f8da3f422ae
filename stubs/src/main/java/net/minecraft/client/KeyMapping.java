// Stand-in for Minecraft's KeyMapping: down or up, and the clicks not yet consumed; registered mappings are the ones the host presses.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int key;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public static void register(KeyMapping mapping) {
		REGISTERED.add(mapping);
	}

	public static List<KeyMapping> bound(int key) {
		return REGISTERED.stream().filter(m -> m.key == key).toList();
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	public void click() {
		clickCount++;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}

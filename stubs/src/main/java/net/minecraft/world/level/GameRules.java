// Stand-in for Minecraft's GameRules: rule keys registered by id with their defaults; each world holds its own values.
package net.minecraft.world.level;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.factory.get()));
	}

	public static <T extends Value<T>> Key<T> m_46189_(String id, Category category, Type<T> type) {
		Key<T> key = new Key<>(id, category);
		if (GAME_RULE_TYPES.put(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + id);
		return key;
	}

	public static Set<Key<?>> keys() {
		return Collections.unmodifiableSet(GAME_RULE_TYPES.keySet());
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	/** Sets a rule from its text form, as /gamerule does. */
	public void set(String id, String value) {
		rules.entrySet().stream().filter(e -> e.getKey().m_46328_().equals(id)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown game rule " + id)).getValue().setFromString(value);
	}

	public String get(String id) {
		return rules.entrySet().stream().filter(e -> e.getKey().m_46328_().equals(id)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown game rule " + id)).getValue().toString();
	}

	public enum Category {
		MISC
	}

	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String m_46328_() {
			return id;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Key<?> other && id.equals(other.id);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> factory;

		Type(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected abstract void setFromString(String value);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}

		public boolean m_46223_() {
			return value;
		}

		@Override
		protected void setFromString(String value) {
			this.value = Boolean.parseBoolean(value);
		}

		@Override
		public String toString() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		private IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue));
		}

		public int m_46288_() {
			return value;
		}

		@Override
		protected void setFromString(String value) {
			// Text that does not parse throws here, while Minecraft's integer rule logs a warning
			// and sets 0.
			this.value = Integer.parseInt(value);
		}

		@Override
		public String toString() {
			return Integer.toString(value);
		}
	}
}

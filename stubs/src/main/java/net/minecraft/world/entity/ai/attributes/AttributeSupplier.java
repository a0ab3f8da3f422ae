// Stand-in for Minecraft's AttributeSupplier: the base values an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> base;

	private AttributeSupplier(Map<Attribute, Double> base) {
		this.base = base;
	}

	public double getBaseValue(Attribute attribute) {
		// An attribute the supplier lacks gives 0 here, where Minecraft throws an
		// IllegalArgumentException.
		return base.getOrDefault(attribute, 0.0);
	}

	public static class Builder {
		private final Map<Attribute, Double> base = new LinkedHashMap<>();

		public Builder m_22266_(Attribute attribute) {
			return m_22268_(attribute, attribute.m_22082_());
		}

		public Builder m_22268_(Attribute attribute, double value) {
			base.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(new LinkedHashMap<>(base));
		}
	}
}

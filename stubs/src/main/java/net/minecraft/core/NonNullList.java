// Stand-in for Minecraft's NonNullList: a fixed-size list that refuses null.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;
	private final E defaultValue;

	private NonNullList(int size, E defaultValue) {
		this.items = new Object[size];
		this.defaultValue = defaultValue;
		Arrays.fill(items, defaultValue);
	}

	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		return new NonNullList<>(size, Objects.requireNonNull(defaultValue));
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) items[index];
	}

	@Override
	@SuppressWarnings("unchecked")
	public E set(int index, E value) {
		E old = (E) items[index];
		items[index] = Objects.requireNonNull(value);
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}

	@Override
	public void clear() {
		Arrays.fill(items, defaultValue);
	}
}

// Stand-in for Minecraft's CompoundTag: named tags; a missing key reads as 0, "" or false like the real one.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, new Value(DOUBLE, value));
	}

	public double m_128459_(String key) {
		// Only a stored double reads back here, and m_128471_ below reads only a stored byte;
		// Minecraft reads any numeric tag for both, so a value saved as another number type gives
		// its value there but 0 or false here.
		return tags.get(key) instanceof Value t && t.getId() == DOUBLE ? (Double) t.value() : 0;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new Value(STRING, value));
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof Value t && t.getId() == STRING ? (String) t.value() : "";
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new Value(BYTE, (byte) (value ? 1 : 0)));
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Value t && t.getId() == BYTE && (Byte) t.value() != 0;
	}

	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	@Override
	public byte getId() {
		return COMPOUND;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		// These bytes start with an entry count and have no end marker, so they are not
		// Minecraft's NBT format, which ends a compound with a zero byte.
		out.writeInt(tags.size());
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int i = in.readInt(); i > 0; i--) {
			byte id = in.readByte();
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(id, in));
		}
		return tag;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && tags.equals(other.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}

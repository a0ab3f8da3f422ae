// Stand-in for Minecraft's NBT Tag: a value that can be written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte BYTE = 1, DOUBLE = 6, STRING = 8, COMPOUND = 10;

	byte getId();

	void write(DataOutput out) throws IOException;

	Tag m_6426_();

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case BYTE -> new Value(id, in.readByte());
			case DOUBLE -> new Value(id, in.readDouble());
			case STRING -> new Value(id, in.readUTF());
			case COMPOUND -> CompoundTag.read(in);
			default -> throw new IOException("Unknown tag type " + id);
		};
	}

	/** A byte, double or string tag. */
	record Value(byte getId, Object value) implements Tag {
		public void write(DataOutput out) throws IOException {
			switch (getId) {
				case BYTE -> out.writeByte((Byte) value);
				case DOUBLE -> out.writeDouble((Double) value);
				default -> out.writeUTF((String) value);
			}
		}

		public Tag m_6426_() {
			return this;
		}
	}
}

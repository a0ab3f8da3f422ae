// Stand-in for Minecraft's NBT Tag: a value that can be written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte getId();

	void write(DataOutput out) throws IOException;

	Tag m_6426_();

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case 1 -> new ByteTag(in.readByte());
			case 6 -> new DoubleTag(in.readDouble());
			case 8 -> new StringTag(in.readUTF());
			case 10 -> CompoundTag.read(in);
			default -> throw new IOException("Unknown tag type " + id);
		};
	}

	record ByteTag(byte value) implements Tag {
		public byte getId() {
			return 1;
		}

		public void write(DataOutput out) throws IOException {
			out.writeByte(value);
		}

		public Tag m_6426_() {
			return this;
		}
	}

	record DoubleTag(double value) implements Tag {
		public byte getId() {
			return 6;
		}

		public void write(DataOutput out) throws IOException {
			out.writeDouble(value);
		}

		public Tag m_6426_() {
			return this;
		}
	}

	record StringTag(String value) implements Tag {
		public byte getId() {
			return 8;
		}

		public void write(DataOutput out) throws IOException {
			out.writeUTF(value);
		}

		public Tag m_6426_() {
			return this;
		}
	}
}

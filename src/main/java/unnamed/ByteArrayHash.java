/*
 * Wraps a byte array as a hash value and reads the stored array directly; only copyBytes returns a
 * copy.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayHash extends HexBytes implements Serializable {

	public final byte[] bytes;

	@Override
	public final byte[] getBytes() {
		return this.bytes;
	}

	@Override
	public final boolean equalsHash(HexBytes other) {
		if (this.bytes.length != other.getBytes().length) {
			return false;
		} else {
			boolean equal = true;
			for (int i = 0; i < this.bytes.length; ++i) {
				// Uses &= instead of returning at the first mismatch, so the loop always visits
				// every byte.
				equal &= this.bytes[i] == other.getBytes()[i];
			}
			return equal;
		}
	}

	@Override
	public final int bits() {
		return this.bytes.length * 8;
	}

	@Override
	public final int asInt() {
		LensesUtils.checkStateInt(this.bytes.length >= 4, "HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", this.bytes.length);
		byte[] bytes = this.bytes;
		// Puts the bytes together little-endian: for bytes 01 02 03 04 the result is 0x04030201.
		int low = (bytes[1] & 255) << 8 | bytes[0] & 255 | (bytes[2] & 255) << 16;
		return (bytes[3] & 255) << 24 | low;
	}

	@Override
	public final byte[] copyBytes() {
		return this.bytes.clone();
	}

	public ByteArrayHash(byte[] bytes) {
		if (bytes == null) {
			throw new NullPointerException();
		} else {
			this.bytes = bytes;
		}
	}
}

/*
 * Decodes protocol-buffer wire-format values from an in-memory byte array by moving `position`
 * forward through `buffer`, never past `limit`. pushLimit narrows `limit` to the end of a nested
 * length-delimited message and returns the previous limit; the caller must hand that value back to
 * popLimit once the nested message is read. readTag stores each tag in lastTag2 so that
 * checkLastTag can confirm a group closed with the matching end tag. Checked decoding errors are
 * rethrown unchecked through sneakyThrow, so the overridden readers need not declare them.
 */
package unnamed;

import com.belrorix.camerakit.internal.InvalidProtocolBufferException;
import java.util.Arrays;

public final class ByteArrayCodedInput extends ProtoReader {
	public final byte[] buffer;
	/**
	 * Count of buffered bytes past the pushed limit that recomputeLimit has hidden from `limit`;
	 * it is added back before each new clip.
	 */
	public int bufferSizeAfterLimit;
	/**
	 * Index one past the last byte the readers may consume; every bounds check compares `position`
	 * against it.
	 */
	public int limit;
	public int bufferStart;
	public final boolean bufferIsImmutable;
	/**
	 * Pushed limit as an offset from bufferStart; Integer.MAX_VALUE means no limit is pushed.
	 */
	public int currentLimit = Integer.MAX_VALUE;
	public boolean enableAliasing;
	/**
	 * Last tag returned by readTag, compared by checkLastTag when a group ends.
	 */
	public int lastTag2;
	public int position;

	@Override
	public final int readTag() {
		try {
			if (this.isAtEnd()) {
				// At the end, 0 is returned and lastTag2 is cleared, so checkLastTag never sees
				// a stale tag.
				this.lastTag2 = 0;
				return 0;
			}
			// A tag whose field number is zero is rejected, because a zero return is reserved for
			// end of input.
			if (WireFormat.getTagFieldNumber(this.lastTag2 = this.readRawVarint32()) == 0) {
				throw InvalidProtocolBufferException.invalidTag();
			}
			return this.lastTag2;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final double readDouble() {
		return Double.longBitsToDouble(this.readRawLittleEndian64());
	}

	@Override
	public final long readInt64() {
		return this.readRawVarint64();
	}

	@Override
	public final void popLimit(int limit) {
		this.currentLimit = limit;
		this.recomputeLimit();
	}

	@Override
	public final boolean skipField(int tag) throws InvalidProtocolBufferException {
		int count = 0;
		// Wire types: 0 varint, 1 fixed 8 bytes, 2 length-delimited, 3 group start, 4 group end, 5
		// fixed 4 bytes.
		switch (WireFormat.getTagWireType(tag)) {
		case 0:
			// With at least ten bytes left, bytes are tested directly with no bounds check; a byte
			// that is non-negative as a signed value has its continuation bit clear and ends the
			// varint.
			if (this.limit - this.position >= 10) {
				for (; count < 10; count++) {
					if (this.buffer[this.position++] >= 0) {
						return true;
					}
				}
				throw InvalidProtocolBufferException.malformedVarint();
			}

			// Near the limit each byte goes through readRawByte, which throws a truncation error
			// instead of reading past `limit`.
			while (true) {
				if (count >= 10) {
					throw InvalidProtocolBufferException.malformedVarint();
				}
				if (this.readRawByte() >= 0) {
					break;
				}
				count++;
			}

			return true;
		case 1:
			this.skipRawBytes(8);
			return true;
		case 2:
			this.skipRawBytes(this.readRawVarint32());
			return true;
		case 3:
			int nestedTag;
			// Nested fields are skipped until input ends or skipField returns false on an
			// end-group tag; checkLastTag then requires that tag to carry this group's field
			// number with wire type 4.
			do {
				nestedTag = this.readTag();
			} while (nestedTag != 0 && this.skipField(nestedTag));

			this.checkLastTag(WireFormat.makeTag(tag >>> 3, 4));
			return true;
		case 4:
			// False tells the caller that an end-group tag was reached, which stops the enclosing
			// group loop.
			return false;
		case 5:
			this.skipRawBytes(4);
			return true;
		default:
			throw InvalidProtocolBufferException.invalidWireType();
		}
	}

	@Override
	public final long readUInt64() {
		return this.readRawVarint64();
	}

	@Override
	public final int readFixed32() {
		return this.readRawLittleEndian32();
	}

	@Override
	public final long readSInt64() {
		return ProtoReader.decodeZigZag64(this.readRawVarint64());
	}

	@Override
	public final long readSFixed64() {
		return this.readRawLittleEndian64();
	}

	@Override
	public final boolean readBool() {
		return this.readRawVarint64() != 0L;
	}

	private void recomputeLimit() {
		// `limit` is first restored to the real buffer end, then clipped again. Example:
		// bufferStart 0, 100 bytes buffered, currentLimit 40 gives bufferSizeAfterLimit 60 and
		// limit 40; popping back to MAX_VALUE restores limit 100 with bufferSizeAfterLimit 0.
		this.limit += this.bufferSizeAfterLimit;
		int bufferEnd = this.limit - this.bufferStart;
		if (bufferEnd > this.currentLimit) {
			this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
			this.limit -= this.bufferSizeAfterLimit;
		} else {
			this.bufferSizeAfterLimit = 0;
		}

	}

	@Override
	public final String readString() {
		try {
			int size = this.readRawVarint32();
			if (size > 0) {
				int limit = this.limit;
				int position = this.position;
				// Decoding runs only when the whole string lies before `limit`; otherwise control
				// falls through to the size checks below.
				if (size <= limit - position) {
					// The standard String constructor replaces malformed UTF-8 sequences rather
					// than throwing.
					String result = new String(this.buffer, position, size, ProtoUtil.UTF_8);
					this.position += size;
					return result;
				}
			}

			if (size == 0) {
				return "";
			}
			if (size < 0) {
				throw InvalidProtocolBufferException.negativeSize();
			}
			throw InvalidProtocolBufferException.truncatedMessage();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void skipRawBytes(int size) throws InvalidProtocolBufferException {
		if (size >= 0) {
			int limit = this.limit;
			int position = this.position;
			// Sizes larger than the bytes remaining fall through to a truncation error, leaving
			// `position` unchanged.
			if (size <= limit - position) {
				this.position = position + size;
				return;
			}
		}

		if (size < 0) {
			throw InvalidProtocolBufferException.negativeSize();
		}
		throw InvalidProtocolBufferException.truncatedMessage();
	}

	@Override
	public final ByteString2 readBytes() {
		try {
			int size = this.readRawVarint32();
			byte[] bytes;
			if (size > 0) {
				int limit = this.limit;
				int position = this.position;
				if (size <= limit - position) {
					// The buffer is shared only when it is immutable and aliasing is enabled; the
					// constructor shown sets bufferIsImmutable to false, so this constructor
					// always leads to a copy.
					ByteString2 result = this.bufferIsImmutable && this.enableAliasing
							? ByteString2.wrap(this.buffer, position, size)
							: ByteString2.copyFrom(this.buffer, this.position, size);
					this.position += size;
					return result;
				}
			}

			if (size == 0) {
				return ByteString2.EMPTY;
			}
			if (size > 0) {
				int limit = this.limit;
				int position = this.position;
				if (size <= limit - position) {
					int end = this.position = size + position;
					bytes = Arrays.copyOfRange(this.buffer, position, end);
					return ByteString2.wrap(bytes);
				}
			}

			if (size > 0) {
				throw InvalidProtocolBufferException.truncatedMessage();
			}
			if (size != 0) {
				throw InvalidProtocolBufferException.negativeSize();
			}
			bytes = ProtoUtil.EMPTY_BYTES;
			return ByteString2.wrap(bytes);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final int readInt32() {
		return this.readRawVarint32();
	}

	@Override
	public final int readEnum() {
		return this.readRawVarint32();
	}

	@Override
	public final int readUInt32() {
		return this.readRawVarint32();
	}

	@Override
	public final int readSInt32() {
		return ProtoReader.decodeZigZag32(this.readRawVarint32());
	}

	@Override
	public final long readFixed64() {
		return this.readRawLittleEndian64();
	}

	@Override
	public final int readSFixed32() {
		return this.readRawLittleEndian32();
	}

	private int readRawLittleEndian32() {
		try {
			if (this.limit - this.position < 4) {
				throw InvalidProtocolBufferException.truncatedMessage();
			}
			byte[] bytes = this.buffer;
			int start = this.position;
			this.position = start + 4;
			// The first byte is least significant, and masking with 255 prevents sign extension;
			// bytes 01 02 00 00 yield 0x0201, which is 513.
			return bytes[start] & 255 | (bytes[start + 1] & 255) << 8 | (bytes[start + 2] & 255) << 16 | (bytes[start + 3] & 255) << 24;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private long readRawLittleEndian64() {
		try {
			if (this.limit - this.position < 8) {
				throw InvalidProtocolBufferException.truncatedMessage();
			}
			byte[] bytes = this.buffer;
			int start = this.position;
			this.position = start + 8;
			return (long)bytes[start] & 255L | ((long)bytes[start + 1] & 255L) << 8 | ((long)bytes[start + 2] & 255L) << 16 | ((long)bytes[start + 3] & 255L) << 24 | ((long)bytes[start + 4] & 255L) << 32 | ((long)bytes[start + 5] & 255L) << 40 | ((long)bytes[start + 6] & 255L) << 48 | ((long)bytes[start + 7] & 255L) << 56;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final float readFloat() {
		int bits = this.readRawLittleEndian32();
		return Float.intBitsToFloat(bits);
	}

	// Fast path decodes up to ten bytes in place; falls back to the byte-by-byte reader otherwise.
	private int readRawVarint32() {
		int start = this.position;
		int end = this.limit;
		if (end != start) {
			byte[] bytes = this.buffer;
			int next = start + 1;
			byte first = bytes[start];
			if (first >= 0) {
				this.position = next;
				return first;
			}

			// The fast path needs the first byte plus nine more in range, enough for a ten-byte
			// varint without bounds checks.
			if (end - next >= 9) {
				int cursor = next + 1;
				// Each step XORs in the next byte at its 7-bit offset; the sign of the partial
				// value shows whether that byte still has its continuation bit, and the XOR
				// constant cancels earlier continuation bits and sign extension. Example: bytes
				// 0xAC 0x02 give -84 ^ 256 = 0xFFFFFEAC, which is negative, and XOR with
				// 0xFFFFFF80 yields 300.
				int bits7 = first ^ bytes[next] << 7;
				int result;
				if (bits7 < 0) {
					result = bits7 ^ 0xffffff80;
				} else {
					int ahead = cursor + 1;
					int bits14 = bits7 ^ bytes[cursor] << 14;
					if (bits14 >= 0) {
						result = bits14 ^ 0x3f80;
						cursor = ahead;
					} else {
						cursor = ahead + 1;
						int bits21 = bits14 ^ bytes[ahead] << 21;
						if (bits21 < 0) {
							result = bits21 ^ 0xffe03f80;
						} else {
							ahead = cursor + 1;
							byte fifth = bytes[cursor];
							result = bits21 ^ fifth << 28 ^ 0xfe03f80;
							// Bytes after the fifth carry bits above 32 that an int cannot hold,
							// so only their continuation bits are checked.
							if (fifth < 0) {
								cursor = ahead + 1;
								if (bytes[ahead] < 0) {
									ahead = cursor + 1;
									if (bytes[cursor] < 0) {
										cursor = ahead + 1;
										if (bytes[ahead] < 0) {
											ahead = cursor + 1;
											if (bytes[cursor] < 0) {
												cursor = ahead + 1;
												if (bytes[ahead] < 0) {
													// `position` has not moved yet, so the slow path
													// rereads the whole varint from its start.
													return (int)this.readRawVarint64SlowPath();
												}
											} else {
												cursor = ahead;
											}
										}
									} else {
										cursor = ahead;
									}
								}
							} else {
								cursor = ahead;
							}
						}
					}
				}

				this.position = cursor;
				return result;
			}
		}

		return (int)this.readRawVarint64SlowPath();
	}

	@Override
	public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
		if (byteLimit < 0) {
			throw InvalidProtocolBufferException.negativeSize();
		}
		// The size is taken relative to the current position and turned into an offset from
		// bufferStart; a sum that overflows to a negative value, or that passes the enclosing
		// limit, counts as truncation. Example: at position 10 with no limit pushed, pushLimit(5)
		// sets currentLimit to 15 and returns MAX_VALUE.
		byteLimit += this.getPos();
		int oldLimit = this.currentLimit;
		if (byteLimit < 0 || byteLimit > oldLimit) {
			throw InvalidProtocolBufferException.truncatedMessage();
		}
		this.currentLimit = byteLimit;
		this.recomputeLimit();
		return oldLimit;
	}

	@Override
	public final void checkLastTag(int value) {
		try {
			if (this.lastTag2 != value) {
				throw InvalidProtocolBufferException.invalidEndTag();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final boolean isAtEnd() {
		return this.position == this.limit;
	}

	@Override
	public final int getBytesUntilLimit() {
		// -1 when no limit is pushed.
		if (this.currentLimit == Integer.MAX_VALUE) {
			return -1;
		}
		return this.currentLimit - this.getPos();
	}

	public final int getPos() {
		return this.position - this.bufferStart;
	}

	private long readRawVarint64() {
		int start = this.position;
		int end = this.limit;
		if (end != start) {
			byte[] bytes = this.buffer;
			int next = start + 1;
			byte first = bytes[start];
			if (first >= 0) {
				this.position = next;
				return first;
			}

			// The same XOR-and-sign scheme as readRawVarint32, carried through 64 bits.
			if (end - next >= 9) {
				int cursor = next + 1;
				int bits7 = first ^ bytes[next] << 7;
				long result;
				if (bits7 < 0) {
					result = bits7 ^ 0xffffff80;
				} else {
					int ahead = cursor + 1;
					int bits14 = bits7 ^ bytes[cursor] << 14;
					if (bits14 >= 0) {
						cursor = ahead;
						result = bits14 ^ 0x3f80;
					} else {
						cursor = ahead + 1;
						int bits21 = bits14 ^ bytes[ahead] << 21;
						if (bits21 >= 0) {
							int far = cursor + 1;
							long partial = bits21 ^ (long)bytes[cursor] << 28;
							if (partial < 0L) {
								cursor = far + 1;
								long extended = partial ^ (long)bytes[far] << 35;
								if (extended < 0L) {
									result = extended ^ -34093383808L;
								} else {
									far = cursor + 1;
									partial = extended ^ (long)bytes[cursor] << 42;
									if (partial >= 0L) {
										result = partial ^ 4363953127296L;
										cursor = far;
									} else {
										cursor = far + 1;
										extended = partial ^ (long)bytes[far] << 49;
										if (extended >= 0L) {
											int last = cursor + 1;
											result = extended ^ (long)bytes[cursor] << 56 ^ 0xfe03f80fe03f80L;
											// A negative result means the ninth byte's
											// continuation bit is set; the tenth byte must then
											// end the varint, or else the slow path rereads from
											// the start.
											if (result < 0L) {
												cursor = last + 1;
												if (bytes[last] < 0L) {
													return this.readRawVarint64SlowPath();
												}
											} else {
												cursor = last;
											}
										} else {
											result = extended ^ -558586000294016L;
										}
									}
								}
							} else {
								result = partial ^ 266354560L;
								cursor = far;
							}
						} else {
							result = bits21 ^ 0xffe03f80;
						}
					}
				}

				this.position = cursor;
				return result;
			}
		}

		return this.readRawVarint64SlowPath();
	}

	private long readRawVarint64SlowPath() {
		try {
			long result = 0L;
			int shift = 0;

			// Shifts 0, 7, …, 63 allow ten bytes; if the tenth still has its continuation bit the
			// loop ends and the varint is rejected. Example: 0xAC 0x02 gives 0x2C | 2 << 7 = 300.
			while (shift < 64) {
				byte current = this.readRawByte();
				result |= (long)(current & 127) << shift;
				if ((current & 128) == 0) {
					return result;
				}

				shift += 7;
			}

			throw InvalidProtocolBufferException.malformedVarint();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private byte readRawByte() throws InvalidProtocolBufferException {
		int current = this.position;
		// Reaching `limit` raises a truncation error instead of reading bytes beyond the pushed
		// limit.
		if (current == this.limit) {
			throw InvalidProtocolBufferException.truncatedMessage();
		}
		byte[] bytes = this.buffer;
		this.position = current + 1;
		return bytes[current];
	}

	@Override
	public final String readStringRequireUtf8() {
		try {
			int size = this.readRawVarint32();
			if (size > 0) {
				int limit = this.limit;
				int position = this.position;
				if (size <= limit - position) {
					// Only the decoder used differs from readString; the size checks are the same.
					String result = Utf8Util.processor.decode(this.buffer, position, size);
					this.position += size;
					return result;
				}
			}

			if (size == 0) {
				return "";
			}
			// Zero has already returned above, so only negative sizes reach this check.
			if (size <= 0) {
				throw InvalidProtocolBufferException.negativeSize();
			}
			throw InvalidProtocolBufferException.truncatedMessage();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public ByteArrayCodedInput(byte[] buffer, int size) {
		this.buffer = buffer;
		// Bytes 0 to size-1 are readable, and no limit is pushed yet.
		this.limit = size + 0;
		this.position = 0;
		this.bufferStart = 0;
		this.bufferIsImmutable = false;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

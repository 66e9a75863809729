/*
 * Static helpers for protocol-buffer style messages: byte and scalar hashing, same-type merging,
 * null checks and UTF-8 decoding, plus small list and enum interfaces. At class load, the static
 * block creates the shared empty byte array and builds a ProtoReader over it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public abstract class ProtoUtil {

	public static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Seeds the hash with the array length and turns a result of 0 into 1; an empty array hashes
	 * to 0 and so returns 1.
	 */
	public static int hashBytesNonZero(byte[] a) {
		int size = a.length;
		int h = hashBytes(size, a, 0, size);
		return h == 0 ? 1 : h;
	}

	/**
	 * Merges other into a fresh builder made from builder and returns the built message; it throws
	 * unless other is an instance of that builder's defaultInstance class.
	 */
	public static Object mergeFrom6(Object builder, Object other) {
		GeneratedMessageLite.Builder generatedBuilder = ((GeneratedMessageLite) builder).createBuilder();
		if (generatedBuilder.defaultInstance.getClass().isInstance(other)) {
			generatedBuilder.mergeFrom((GeneratedMessageLite) other);
			return generatedBuilder.build();
		} else {
			throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
		}
	}

	/**
	 * Multiplies h by 31 and adds each byte from offset up to offset+length-1. Bytes are signed,
	 * so h=1 with byte 2 gives 33, while 0xFF adds -1.
	 */
	public static int hashBytes(int h, byte[] a, int offset, int length) {
		for (int i = offset; i < offset + length; i++) {
			h = h * 31 + a[i];
		}
		return h;
	}

	public static int hashLong(long n) {
		return (int) (n ^ (n >>> 32));
	}

	public static int hashBoolean(boolean b) {
		return b ? 1231 : 1237;
	}

	public interface ProtoList<E> extends List<E>, RandomAccess {
		ProtoList<E> mutableCopyWithCapacity(int capacity);
	}

	public interface LiteMarker {}

	public interface NumberedEnum {
		int getNumber();
	}

	public interface EnumTypeMap<T extends NumberedEnum> {
	}

	public interface IntList extends ProtoList<Integer> {}

	public static final byte[] EMPTY_BYTES;

	static {
		Charset.forName("ISO-8859-1");
		EMPTY_BYTES = new byte[0];
		ByteBuffer.wrap(EMPTY_BYTES);
		ProtoReader.newInstance(EMPTY_BYTES);
	}

	public static <T> T checkNotNull(T obj) {
		if (obj == null) {
			throw new NullPointerException();
		}
		return obj;
	}

	public static <T> T checkNotNullWithMessage(T obj, String message) {
		if (obj == null) {
			throw new NullPointerException(message);
		}
		return obj;
	}

	public static String utf8String(byte[] array) {
		return new String(array, UTF_8);
	}
}

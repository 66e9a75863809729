/*
 * Named metadata key whose name is lowercased and checked character by character at construction;
 * equality and hashing use only the concrete class and the lowercase name, so keys that differ
 * only in letter case are equal. Subclasses turn values to and from bytes, and the two of
 * factories build a BinaryMetadataKey, one from a codec and one from a string converter whose
 * strings are encoded as ASCII.
 */
package unnamed;

import com.belrorix.camerakit.internal.Charsets;
import java.util.BitSet;
import java.util.Locale;

public abstract class MetadataKey<T> {
	public static final BitSet TOKEN_CHARS;
	public final String lowerName;
	public final String name;
	public final byte[] nameBytes;
	public final Object defaultValue;
	
	public static <T> MetadataKey<T> of(String name,
	                                    boolean binary,
	                                    Codec<T> codec) {
		return new BinaryMetadataKey<>(name, binary, codec);
	}
	
	public static <T> MetadataKey<T> of(String name,
	                                    StringConverter<T> converter) {
		// an ASCII key whose values are the converter's strings
		return new BinaryMetadataKey<>(name, false, new Codec<T>() {
			@Override
			public byte[] encode(T value) {
				return converter.format(value).getBytes(Charsets.ASCII);
			}

			@Override
			public T decode(byte[] bytes) {
				return converter.fromString(new String(bytes, Charsets.ASCII));
			}
		});
	}
	
	public MetadataKey(String name,
	                   boolean pseudo,
	                   Object value) {
		this.name =
			LensesUtils.requireNonNullWithMessage
				(name, "name");
		
		// Locale.ROOT keeps lowercasing independent of the default locale, so a name lowers the
		// same way everywhere.
		String lower = this.name.toLowerCase(Locale.ROOT);
		LensesUtils.requireNonNullWithMessage
			(lower, "name");
		
		// An empty name is rejected before the character loop.
		LensesUtils.requireArgumentWithMessage(!lower.isEmpty(),
			"token must have at least 1 tchar");
		
		// Any character outside TOKEN_CHARS throws, naming it; example: ":path" passes only when
		// pseudo is true and ":" is at index 0, while "content type" fails at the space.
		for (int index = 0; index < lower.length(); index++) {
			char tchar = lower.charAt(index);
			
			// a leading ':' is allowed for pseudo keys
			if ((pseudo && tchar == ':' && index == 0) ||
				TOKEN_CHARS.get(tchar)) {
				continue;
			}
			
			throw new IllegalArgumentException
				(LensesUtils.formatMessage("Invalid character '%s' in key name '%s'",
					new Object[]{tchar, lower}));
		}
		
		this.lowerName = lower;
		// The stored bytes are the lowercase name in ASCII, matching the checked characters.
		this.nameBytes = this.lowerName.getBytes(Charsets.ASCII);
		this.defaultValue = value;
	}
	
	public abstract T parseValue(byte[] bytes);
	
	public abstract byte[] toBytes(T value);
	
	@Override
	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		// Comparing classes keeps two different subclasses with the same name unequal.
		if (that == null ||
			getClass() != that.getClass()) {
			return false;
		}
		MetadataKey<?> key = (MetadataKey<?>) that;
		return this.lowerName.equals(key.lowerName);
	}
	
	@Override
	public final int hashCode() {
		return this.lowerName.hashCode();
	}
	
	public String toString() {
		StringBuilder builder = TextUtils2
			.newBuilder("Key{name='");
		
		return TextUtils2.appendTwo
			(builder, this.lowerName, "'}");
	}
	
	static {
		// Allowed name characters: three fixed codes, the run from '0' through 57, and 'a' through
		// 'z'; uppercase needs no entry because names are lowercased first.
		BitSet bitSet = new BitSet(127);
		
		bitSet.set(45);
		bitSet.set(95);
		bitSet.set(46);
		
		char digit = '0';
		while (digit <= 57) {
			bitSet.set(digit++);
		}
		
		char letter = 'a';
		while (letter <= 'z') {
			bitSet.set(letter++);
		}
		
		TOKEN_CHARS = bitSet;
	}
}

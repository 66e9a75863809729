/*
 * Holds an ordered list of name and value pairs in one flat array: pair i sits at slots 2i and
 * 2i+1, and size counts pairs. Names are byte arrays. Values are byte arrays or Payload3 objects,
 * converted through the MetadataKey in get and read back as bytes in toString. put only appends,
 * so a name can repeat; get returns the latest pair for a name, and remove drops every pair with
 * that name while keeping the rest in order.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Arrays;

public final class Metadata2 {
    public static final StringConverter<String> ASCII_MARSHALLER = new StringCodec();
    public static final Codecs BASE64_OMIT_PADDING;

    /**
     * When built by the varargs constructor this is the caller's byte[][]; remove converts it
     * before it stores a value.
     */
    public Object[] keyValues;
    public int size;

    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * Counts array slots, not pairs; each pair uses two slots.
     */
    public final int capacity() {
        if (keyValues != null) {
            return keyValues.length;
        }
        return 0;
    }

    public final void resize(int newCapacity) {
        Object[] resized = new Object[newCapacity];
        if (!isEmpty()) {
            // Only the used slots are copied; an empty store gets a fresh array even when
            // keyValues is null.
            System.arraycopy(keyValues, 0, resized, 0, size * 2);
        }
        keyValues = resized;
    }

    public final byte[] getKey(int i) {
        return (byte[]) keyValues[i * 2];
    }

    public final <T> void remove(MetadataKey<T> key) {
        if (isEmpty()) {
            return;
        }
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < size; readIndex++) {
            // Kept pairs move down to writeIndex, so order is preserved; removing b from a, b, c
            // leaves a, c with size 2.
            if (!Arrays.equals(key.nameBytes, getKey(readIndex))) {
                keyValues[writeIndex * 2] = getKey(readIndex);
                Object value = keyValues[(readIndex * 2) + 1];
                // A byte[][] backing array cannot hold payload objects, so it is copied into an Object[] first
                if (keyValues instanceof byte[][]) {
                    resize(capacity());
                }
                keyValues[(writeIndex * 2) + 1] = value;
                writeIndex++;
            }
        }
        // Clears the slots past the new end so removed names and values are not retained.
        for (int i = writeIndex * 2; i < size * 2; i++) {
            keyValues[i] = null;
        }
        size = writeIndex;
    }

    public final <T> T get(MetadataKey<T> key) {
        // Scanning from the end makes the most recently put value win for a repeated name.
        for (int i = size - 1; i >= 0; i--) {
            if (Arrays.equals(key.nameBytes, getKey(i))) {
                Object value = keyValues[(i * 2) + 1];
                if (value instanceof byte[]) {
                    return key.parseValue((byte[]) value);
                }
                return (T) ((Payload3) value).read();
            }
        }
        return null;
    }

    public final <T> void put(MetadataKey<T> key, T value) {
        Assertions.requireNonNullWithMessage(key, "key");
        Assertions.requireNonNullWithMessage(value, "value");
        // Grows when nothing is stored or every slot is used, to double the slots with a minimum
        // of 8: an empty store gets 8 slots, and a full store holding 4 pairs grows to 16.
        if (size * 2 == 0 || size * 2 == capacity()) {
            resize(Math.max((size * 2) * 2, 8));
        }
        int i = size;
        keyValues[i * 2] = key.nameBytes;
        keyValues[(i * 2) + 1] = key.toBytes(value);
        size++;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Metadata(");
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                builder.append(',');
            }
            String name = new String(getKey(i), Charsets.ASCII);
            builder.append(name);
            builder.append('=');
            // Names ending in -bin are shown as Base64 without padding; all others are shown as
            // ASCII text.
            builder.append(name.endsWith("-bin") ? BASE64_OMIT_PADDING.encode(getValue(i)) : new String(getValue(i), Charsets.ASCII));
        }
        return builder.append(')').toString();
    }

    public final byte[] getValue(int i) {
        Object value = keyValues[(i * 2) + 1];
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        return ((Payload3) value).toBytes();
    }

    static {
        // Base64 without padding: drop the padding character if the encoding has one
        Codecs base64 = Codecs.BASE64;
        BASE64_OMIT_PADDING = base64.paddingChar != null ? base64.newInstance(base64.alphabet) : base64;
    }

    public Metadata2(byte[]... keyValues) {
        // An odd count rounds size down, so 5 arrays give 2 pairs; the assert runs only when
        // assertions are enabled, and the passed array becomes the backing storage.
        int length = keyValues.length / 2;
        assert (keyValues.length & 1) == 0 : new StringBuilder("Odd number of key-value pairs ").append(keyValues.length).toString();
        this.size = length;
        this.keyValues = keyValues;
    }

    public Metadata2() {
    }
}

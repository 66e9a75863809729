/*
 * Ordered list of name/value pairs kept in one flat array: pair i has its name bytes at 2*i and
 * its value at 2*i+1, and pairCount counts the pairs. put appends, so duplicate names are allowed.
 * get returns the last matching pair's parsed value. removeKey compacts the array in place,
 * dropping every pair with the key's name. toString prints each pair, base64-encoding values whose
 * name ends in "-bin".
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.Arrays;
import unnamed.*;

public final class Metadata {
    private static final boolean assertionsOff;
    public static final DefaultMarshaller marshaller;
    public static final Base64Codec2 base64Encoder;
    /**
     * Number of pairs, not array slots; the slot count in use is always twice this.
     */
    public int pairCount;
    public Object[] namesAndValues;

    static {
        assertionsOff = true;
        marshaller = new DefaultMarshaller();
        AlphabetBase64Codec base = Base64Codec2.BASE64;
        // Encoder used by toString for values of names ending in "-bin".
        base64Encoder = base.paddingChar != null ? base.withAlphabet(base.alphabet) : base;
    }

    public Metadata() {}

    /**
     * Takes alternating name and value byte arrays; i is the number of pairs they hold.
     */
    public Metadata(int i, byte[]... bArr) {
        this(i, (Object[]) bArr);
    }

    public Metadata(int i, Object[] objArr) {
        if (!assertionsOff && (objArr.length & 1) != 0) {
            throw new AssertionError(StringBuilders.newBuilder("Odd number of key-value pairs ").append(objArr.length).toString());
        }
        this.pairCount = i;
        this.namesAndValues = objArr;
    }

    /**
     * Compacts with a read index i2 and a write index i. For example, pairs [a, b, a] with key a:
     * b moves to slots 0 and 1, i ends at 1, slots 2..5 are nulled, and pairCount becomes 1.
     */
    public final void removeKey(MetadataKey key) {
        if (pairCount == 0) {
            return;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.pairCount; i2++) {
            if (!Arrays.equals(key.nameBytes, (byte[]) this.namesAndValues[i2 * 2])) {
                Object[] objArr = this.namesAndValues;
                objArr[i * 2] = objArr[i2 * 2];
                Object value = objArr[(i2 * 2) + 1];
                // A byte[][] backing array is replaced by a plain Object[] copy before the value is stored
                if (objArr instanceof byte[][]) {
                    Object[] copy = new Object[objArr.length];
                    if (this.pairCount != 0) {
                        System.arraycopy(objArr, 0, copy, 0, slotCount());
                    }
                    this.namesAndValues = copy;
                }
                this.namesAndValues[(i * 2) + 1] = value;
                i++;
            }
        }
        // Clears the slots after the kept pairs so removed values are not held. slotCount() still
        // uses the old pairCount here, because pairCount is updated only on the next line.
        Arrays.fill(this.namesAndValues, i * 2, slotCount(), null);
        this.pairCount = i;
    }

    /**
     * Scans from the last pair backwards, so after duplicate puts the most recently added value is
     * the one returned. A byte[] value is decoded by the key's parseBytes. The method returns null
     * when no pair has the name.
     */
    public final Object get(MetadataKey key) {
        for (int i = this.pairCount - 1; i >= 0; i--) {
            if (Arrays.equals(key.nameBytes, (byte[]) this.namesAndValues[i * 2])) {
                Object[] objArr = this.namesAndValues;
                Object obj = objArr[(i * 2) + 1];
                if (obj instanceof byte[]) {
                    return key.parseBytes((byte[]) obj);
                }
                LazyMetadataValue lazyValue = (LazyMetadataValue) obj;
                synchronized (lazyValue) {
                    throw null;
                }
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata(");
        for (int i = 0; i < this.pairCount; i++) {
            if (i != 0) {
                sb.append(',');
            }
            String str = new String((byte[]) this.namesAndValues[i * 2], TextCharsets.DEFAULT);
            sb.append(str);
            sb.append('=');
            if (str.endsWith("-bin")) {
                Base64Codec2 base64Codec2 = base64Encoder;
                Object obj = this.namesAndValues[(i * 2) + 1];
                if (!(obj instanceof byte[])) {
                    LazyMetadataValue lazyValue = (LazyMetadataValue) obj;
                    synchronized (lazyValue) {
                        throw null;
                    }
                }
                sb.append(base64Codec2.encode((byte[]) obj));
            } else {
                Object[] objArr = this.namesAndValues;
                Object obj2 = objArr[(i * 2) + 1];
                if (!(obj2 instanceof byte[])) {
                    LazyMetadataValue lazyValue2 = (LazyMetadataValue) obj2;
                    synchronized (lazyValue2) {
                        throw null;
                    }
                }
                sb.append(new String((byte[]) obj2, TextCharsets.DEFAULT));
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * Both key and value are checked for null. The array is reallocated when no pairs are stored,
     * which also covers the null array left by the no-arg constructor, or when every slot is full.
     * The new capacity is max(2 × slots, 8); for example, 4 pairs in an 8-slot array grow it to 16
     * slots.
     */
    public final void put(MetadataKey key, Serializable value) {
        Preconditions2.checkNotNull(key, "key");
        Preconditions2.checkNotNull(value, "value");
        if (slotCount() == 0 || slotCount() == (this.namesAndValues != null ? this.namesAndValues.length : 0)) {
            Object[] objArr = new Object[Math.max(slotCount() * 2, 8)];
            if (this.pairCount != 0) {
                System.arraycopy(this.namesAndValues, 0, objArr, 0, slotCount());
            }
            this.namesAndValues = objArr;
        }
        int i = this.pairCount;
        Object[] objArr2 = this.namesAndValues;
        objArr2[i * 2] = key.nameBytes;
        // The value is converted to bytes by the key, so every pair that put adds holds a byte[]
        // value.
        this.namesAndValues[(i * 2) + 1] = key.toBytes(value);
        this.pairCount++;
    }

    public final int slotCount() {
        return this.pairCount * 2;
    }
}

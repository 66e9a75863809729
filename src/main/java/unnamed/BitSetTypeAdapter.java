/*
 * Converts a BitSet to and from a JSON array with one element per bit index. Reading accepts
 * number, numeric-string or boolean elements, and any nonzero value sets the bit. Writing emits 1
 * or 0 for each index below the highest set bit plus one.
 */
package unnamed;

import java.io.IOException;
import java.util.BitSet;

public final class BitSetTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) throws IOException {
        BitSet bitSet = new BitSet();
        jsonReader2.beginArray();
        // The counter i advances for every element, false ones included, so [1, "0", true] sets
        // bits 0 and 2.
        JsonToken2 token = jsonReader2.peek();
        int i = 0;
        for (; token != JsonToken2.END_ARRAY; token = jsonReader2.peek()) {
            int ordinal = token.ordinal();
            boolean z;
            // The reader call picks the accepted kind: ordinal 5 is read as a string, 6 via
            // nextInt and 7 via nextBoolean; any other token kind ends reading with an exception.
            if (ordinal != 5) {
                if (ordinal != 6) {
                    if (ordinal != 7) {
                        throw new DateParseException("Invalid bitset value type: ".concat(String.valueOf(token)));
                    }
                    z = jsonReader2.nextBoolean();
                } else if (jsonReader2.nextInt() == 0) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                String text = jsonReader2.nextString();
                int parsed;
                try {
                    // Non-integer text such as "1.5" or "yes" fails here and is rethrown with the
                    // offending text.
                    parsed = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    throw new DateParseException(TextUtils2.concat("Error: Expecting: bitset number value (1, 0), Found: ", text));
                }
                if (parsed == 0) {
                    z = false;
                } else {
                    z = true;
                }
            }
            if (z) {
                bitSet.set(i);
            }
            i++;
        }
        jsonReader2.endArray();
        return bitSet;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        BitSet bitSet = (BitSet) obj;
        jsonWriter2.beginArray();
        // length() is the highest set bit index plus one, so trailing zeros are dropped: bits {0,
        // 2} give [1, 0, 1], and an empty set gives [].
        int length = bitSet.length();
        for (int i = 0; i < length; i++) {
            jsonWriter2.value((long) (bitSet.get(i) ? 1 : 0));
        }
        jsonWriter2.endArray();
    }
}

/*
 * Converts gRPC metadata to and from the flat key/value byte arrays of a transport frame: even
 * indices hold keys, and the index after each key holds its value. Keys ending in "-bin" mark
 * binary values, which are encoded to text on the way out and decoded on the way back, where one
 * comma-separated value can expand into several pairs with the same key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public abstract class TransportFrameUtil {
    public static final Logger a = Logger.getLogger(TransportFrameUtil.class.getName());
    /**
     * Suffix of the keys whose values are binary, as bytes in charset sl.a.
     */
    public static final byte[] b = "-bin".getBytes(sl.a);

    // Binary headers are base64-encoded; other headers must be printable ASCII or are dropped.
    public static byte[][] a(GrpcMetadata metadata) {
        byte[][] serialized = InternalMetadata.a(metadata);

        // count is the write position for kept pairs and never passes i, so compacting in place
        // only overwrites pairs that have already been read.
        int count = 0;
        for (int i = 0; i < serialized.length; i += 2) {
            byte[] key = serialized[i];
            byte[] value = serialized[i + 1];
            if (!a(key, TransportFrameUtil.b)) {
                boolean validAscii = true;
                byte[] bytes = value;
                int length = value.length;

                for (int j = 0; j < length; ++j) {
                    byte b = bytes[j];
                    // A byte outside 32 to 126, the printable ASCII range, drops the whole pair;
                    // Java bytes are signed, so values from 128 up are negative and also fail b <
                    // 32.
                    if (b < 32 || b > 126) {
                        validAscii = false;
                        break;
                    }
                }

                if (!validAscii) {
                    String keyString = new String(key, sl.a);
                    a.warning("Metadata key=" + keyString + ", value=" + Arrays.toString(value) + " contains invalid ASCII characters");
                    // A skipped pair leaves count unchanged, so the next kept pair takes over its
                    // slot.
                    continue;
                }

                serialized[count] = key;
                serialized[count + 1] = value;
            } else {
                serialized[count] = key;
                serialized[count + 1] = InternalMetadata.b.a(value).getBytes(sl.a);
            }
            count += 2;
        }

        // The same array comes back when nothing was dropped, otherwise a copy trimmed to the kept
        // pairs; for example 6 entries with one pair dropped give a copy of 4.
        if (count == serialized.length) {
            return serialized;
        } else {
            return Arrays.copyOfRange(serialized, 0, count);
        }
    }

    // Decodes base64 binary headers; comma-separated binary values are split into separate entries.
    public static byte[][] a(byte[][] serialized) {
        for(int i = 0; i < serialized.length; i += 2) {
            byte[] key = serialized[i];
            byte[] value = serialized[i + 1];
            if (a(key, b)) {
                int commaIndex = -1;

                for(int j = 0; j < value.length; ++j) {
                    // 44 is the ASCII comma.
                    if (value[j] == 44) {
                        commaIndex = j;
                        break;
                    }
                }

                byte[][] serializedTail;
                List result;
                // Without a comma the value is decoded in place, so binary entries before the
                // first comma are already decoded when the copying branch starts.
                if (commaIndex == -1) {
                    byte[] decoded = ro.b.b(new String(value, sl.a));
                    serialized[i + 1] = decoded;
                } else {
                    // From the first binary value that holds a comma, the array is rebuilt as a
                    // list: entries before i are copied as they are, and every pair from i on is
                    // examined again.
                    int count = i;
                    result = new ArrayList(serialized.length + 10);

                    int j;
                    for(j = 0; j < count; ++j) {
                        result.add(serialized[j]);
                    }

                    j = count;

                    for(int serializedLen = serialized.length; j < serializedLen; j += 2) {
                        key = serialized[j];
                        value = serialized[j + 1];
                        if (!a(key, b)) {
                            result.add(key);
                            result.add(value);
                        } else {
                            int tokenStart = 0;

                            // k runs up to value.length inclusive so the last token is also
                            // flushed; each token becomes its own pair with the same key, so value
                            // "x,y" gives two pairs, and an empty token, as after a trailing
                            // comma, is decoded too.
                            for(int k = 0; k <= value.length; ++k) {
                                if (k == value.length || value[k] == 44) {
                                    byte[] decoded = ro.b.b(new String(value, tokenStart, k - tokenStart, sl.a));
                                    result.add(key);
                                    result.add(decoded);
                                    tokenStart = k + 1;
                                }
                            }
                        }
                    }

                    serializedTail = new byte[0][];
                    // Returns from inside the outer loop, because the list already holds every
                    // remaining pair.
                    return (byte[][]) result.toArray(serializedTail);
                }
            }
        }

        return serialized;
    }

    private static boolean a(byte[] value, byte[] suffix) {
        // start is where the suffix would begin; a value shorter than the suffix cannot end with
        // it, and a key equal to the suffix matches.
        int start = value.length - suffix.length;
        if (start < 0) {
            return false;
        } else {
            for(int i = start; i < value.length; ++i) {
                if (value[i] != suffix[i - start]) {
                    return false;
                }
            }

            return true;
        }
    }
}

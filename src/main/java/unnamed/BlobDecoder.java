/*
 * Decodes one input buffer into a single EventMessage entry built from two strings, two long
 * values and the remaining bytes as payload.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class BlobDecoder implements EntryDecoder {

    @Override
    public final EntryList decode(TimestampedEvent inputBuffer) {
        ByteBuffer buffer = LensesUtils.requireNonNullOrThrow(inputBuffer.buffer);
        byte[] bytes = buffer.array();
        // Uses the limit rather than the array length, so bytes past the written region are not
        // read.
        int limit = buffer.limit();
        Entry[] entries = new Entry[1];
        ParsableByteArray input = new ParsableByteArray(bytes, limit);
        // Both strings must be present; the reads advance input's position, so the payload copy
        // below starts after the two longs.
        String first = (String) LensesUtils.requireNonNullOrThrow((Object) input.q());
        String second = (String) LensesUtils.requireNonNullOrThrow((Object) input.q());
        long firstValue = input.h();
        long secondValue = input.h();
        byte[] payload = Arrays.copyOfRange(input.data, input.position, input.limit);
        entries[0] = new EventMessage(first, second, firstValue, secondValue, payload);
        return new EntryList(entries);
    }
}

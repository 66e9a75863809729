/*
 * Converts JSON integers to and from AtomicInteger. Reading wraps the number in a new
 * AtomicInteger, and writing emits its current value.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerAdapter extends JsonAdapter<AtomicInteger> {
    @Override
    public AtomicInteger read(JsonReader2 reader) throws IOException {
        try {
            int intValue = reader.nextInt();
            return new AtomicInteger(intValue);
        } catch (NumberFormatException e) {
            throw new DateParseException(e);
        }
    }

    @Override
    public void write(JsonWriter2 writer, AtomicInteger value) throws IOException {
        writer.value(value.get());
    }
}

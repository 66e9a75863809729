/*
 * Converts AtomicBoolean values to and from JSON booleans: write emits the current value, and read
 * wraps the next boolean token in a new AtomicBoolean.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanTypeAdapter extends JsonAdapter {
  @Override
  public final void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
    jsonWriter.value(((AtomicBoolean) obj).get());
  }

  @Override
  public final Object read(JsonReader2 jsonReader) throws IOException {
    return new AtomicBoolean(jsonReader.nextBoolean());
  }
}

/*
 * JSON adapter for URL values. It reads a string into a URL and writes a URL as its external form;
 * null maps to null in both directions.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;

public final class UrlTypeAdapter extends JsonAdapter {

  @Override
  public final Object read(final JsonReader2 jsonReader) {
    try {
      if (jsonReader.peek() == JsonToken2.NULL) {
        jsonReader.nextNull();
        return null;
      } else {
        String nextString = jsonReader.nextString();
        // The literal text null also reads as a null URL. A malformed string makes new URL throw
        // MalformedURLException, which sneakyRethrow passes on unchecked.
        return "null".equals(nextString) ? null : new URL(nextString);
      }
    } catch (Throwable undeclared) {
      throw sneakyRethrow(undeclared);
    }
  }

  @Override
  public final void write(final JsonWriter2 jsonWriter, final Object value) throws IOException {
    URL url = (URL) value;
    jsonWriter.value(url == null ? null : url.toExternalForm());
  }

  // Rethrows a checked exception without declaring it.
  private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}

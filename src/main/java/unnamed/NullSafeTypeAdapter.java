/*
 * Wraps a JSON adapter so that nulls are handled here. Reading a JSON null consumes it and returns
 * null without calling the delegate, and writing a null value emits a JSON null. All other values
 * go to the delegate.
 */
package unnamed;

import java.io.IOException;

public class NullSafeTypeAdapter extends JsonAdapter {
   public final JsonAdapter delegate;

   public NullSafeTypeAdapter(JsonAdapter jsonAdapter) {
      this.delegate = jsonAdapter;
   }

   @Override
   public final Object read(JsonReader2 jsonReader2) throws IOException {
      // Peeking first leaves non-null tokens in place for the delegate to read.
      if (jsonReader2.peek() == JsonToken2.NULL) {
         jsonReader2.nextNull();
         return null;
      } else {
         return this.delegate.read(jsonReader2);
      }
   }

   @Override
   public final void write(JsonWriter2 jsonWriter2, Object value) throws IOException {
      if (value == null) {
         jsonWriter2.nullValue();
      } else {
         this.delegate.write(jsonWriter2, value);
      }
   }
}

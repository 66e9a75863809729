/*
 * Converts JSON values to and from Boolean: a JSON null becomes null, a string is parsed as a
 * boolean, and any other token is read as a boolean.
 */
package unnamed;

import java.io.IOException;

public final class BooleanTypeAdapter extends JsonAdapter {
   @Override
   public final Object read(JsonReader2 reader) throws IOException {
      Boolean result;
      if(reader.peek() == JsonToken2.NULL) {
         reader.nextNull();
         result = null;
      } else if(reader.peek() == JsonToken2.STRING) {
         String text = reader.nextString();
         // Boolean.parseBoolean gives true only for "true" in any letter case, so any other text
         // gives false.
         result = Boolean.parseBoolean(text);
      } else {
         result = reader.nextBoolean();
      }

      return result;
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) throws IOException {
      writer.value((Boolean)value);
   }
}

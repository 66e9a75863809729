/*
 * Reads a JSON number as a LazyNumber that holds its text, accepts null, and rejects every other
 * token with a JsonFormatException that names the token. Writing passes any Number straight to the
 * writer.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends JsonAdapter {
   @Override
   public final Object read(JsonReader2 reader) throws IOException {
      JsonToken2 token = reader.peek();
      // Dispatch is by ordinal, so reordering JsonToken2 changes which tokens are accepted
      // here.
      switch(token.ordinal()) {
      case 5:
      case 6:
         // Tokens with ordinals 5 and 6 share this branch, and both are read with nextString.
         return new LazyNumber(reader.nextString());
      case 8:
         reader.nextNull();
         return null;
      default:
         throw new JsonFormatException("Expecting number, got: ".concat(String.valueOf(token)));
      }
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) throws IOException {
      writer.value((Number)value);
   }
}

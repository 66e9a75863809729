/*
 * JSON adapter for Short values. A null token reads as null, and any other token is read with
 * nextInt and narrowed with a short cast, so 70000 becomes 4464. Writing passes the value to the
 * writer as a Number.
 */
package unnamed;

import java.io.IOException;

public final class ShortAdapter extends JsonAdapter {
   @Override
   public final Object read(JsonReader2 in) throws IOException {
      Short value;
      if(in.peek() == JsonToken2.NULL) {
         in.nextNull();
         value = null;
      } else {
         try {
            value = Short.valueOf((short)in.nextInt());
         } catch (NumberFormatException e) {
            throw new DateParseException(e);
         }
      }

      return value;
   }

   @Override
   public final void write(JsonWriter2 out, Object value) throws IOException {
      out.value((Number)value);
   }
}

/*
 * JSON adapter for BigDecimal values. It reads a null token as null, and it reads any other token
 * as a string that it parses into a BigDecimal. Writing hands the value to the writer's BigDecimal
 * overload.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalAdapter extends JsonAdapter {
   @Override
   public final Object read(JsonReader2 in) throws IOException {
      BigDecimal result;
      if(in.peek() == JsonToken2.NULL) {
         in.nextNull();
         result = null;
      } else {
         BigDecimal bigDecimal;

         try {
            bigDecimal = new BigDecimal(in.nextString());
         } catch (NumberFormatException e) {
            throw new DateParseException(e);
         }

         result = bigDecimal;
      }

      return result;
   }

   @Override
   public final void write(JsonWriter2 out, Object value) throws IOException {
      out.value((BigDecimal) value);
   }
}

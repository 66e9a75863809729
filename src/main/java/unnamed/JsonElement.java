/*
 * Base type for JSON tree values. toString writes the element into a string through the
 * JSON_ELEMENT adapter, with lenient writing on.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
   public final ScalarValue asJsonPrimitive() {
      if(!(this instanceof ScalarValue)) {
         // Any subtype other than ScalarValue fails here, and its printed form is put in the
         // message.
         throw new IllegalStateException("Not a JSON Primitive: ".concat(String.valueOf(this)));
      }

      return (ScalarValue)this;
   }

   @Override
   public String toString() {
      try {
         StringWriter stringWriter = new StringWriter();
         JsonWriter2 jsonWriter = new JsonWriter2(stringWriter);
         jsonWriter.lenient = true;
         TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
         return stringWriter.toString();
      } catch (IOException e) {
         // A StringWriter does not throw IOException, so reaching this line means an internal
         // fault.
         throw new AssertionError(e);
      }
   }
}

/*
 * Base for adapters that convert values to and from JSON. Subclasses implement read and write, and
 * the final helpers apply them to a whole string or build an in-memory tree. Any IOException is
 * rethrown as ProcessingException.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonAdapter<T> {
   public final T fromJson(String json) {
      try {
         return this.read(new JsonReader2(new StringReader(json)));
      } catch (IOException e) {
         throw new com.belrorix.camerakit.internal.ProcessingException(e);
      }
   }

   public abstract T read(JsonReader2 reader) throws IOException;

   public final JsonElement toJsonTree(T value) {
      try {
         JsonTreeWriter writer = new JsonTreeWriter();
         this.write(writer, value);
         // Entries left on the writer's stack mean that write did not finish exactly one element,
         // so the result is rejected.
         if (writer.stack.isEmpty()) {
            return writer.result;
         } else {
            StringBuilder message = new StringBuilder("Expected one JSON element but was ");
            message.append(writer.stack);
            throw new IllegalStateException(message.toString());
         }
      } catch (IOException e) {
         throw new com.belrorix.camerakit.internal.ProcessingException(e);
      }
   }

   public abstract void write(JsonWriter2 writer, T value) throws IOException;
}

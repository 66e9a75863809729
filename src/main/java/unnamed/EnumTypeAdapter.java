/*
 * JSON adapter that converts enum constants to and from strings, honouring Gson's SerializedName
 * annotation. The constructor builds two lookup maps once for each enum type. The read method uses
 * the name-to-constant map, which also holds alternate names, and the write method uses the
 * constant-to-name map, which holds only primary names.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class EnumTypeAdapter<T extends Enum<T>> extends JsonAdapter {
   public final Map<String, T> nameToConstant;
   public final Map<T, String> constantToName;

   @Override
   public final Object read(JsonReader2 reader) throws IOException {
      Object value = null;
      // A JSON null is consumed so the reader moves past it, and it yields a null constant.
      if (reader.peek() == JsonToken2.NULL) {
         reader.nextNull();
      } else {
         // A string that matches no known name reads as null rather than raising an error.
         value = this.nameToConstant.get(reader.nextString());
      }

      return value;
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) throws IOException {
      Enum constant = (Enum) value;
      // A null constant is written as JSON null.
      writer.value(constant == null ? null : this.constantToName.get(constant));
   }

   public EnumTypeAdapter(Class<T> type) {
      this.nameToConstant = new HashMap<>();
      this.constantToName = new HashMap<>();

      try {
         T[] constants = type.getEnumConstants();
         int count = constants.length;

         String name;
         String[] alternates;
         for (int i = 0; i < count; ++i) {
            T constant = constants[i];
            name = constant.name();
            // Enum constants are public fields of their type, so getField finds each one by its
            // Java name.
            Field field = type.getField(name);
            SerializedName annotation = field.getAnnotation(SerializedName.class);
            if (annotation != null) {
               // Example: a constant RED with @SerializedName(value = "red", alternate = {"r"}) is
               // read from "red" or "r" and is always written as "red".
               name = annotation.value();
               alternates = annotation.alternate();
               int alternateCount = alternates.length;

               for (int j = 0; j < alternateCount; ++j) {
                  this.nameToConstant.put(alternates[j], constant);
               }
            }

            // Later puts replace earlier ones, so a name shared by two constants maps to whichever
            // constant is processed last.
            this.nameToConstant.put(name, constant);
            this.constantToName.put(constant, name);
         }

      } catch (NoSuchFieldException e) {
         throw new AssertionError(e);
      }
   }
}

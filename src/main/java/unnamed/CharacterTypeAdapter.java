/*
 * Converts a Character to and from a JSON string of exactly one char. A JSON null reads back as a
 * null Character.
 */
package unnamed;

import java.io.IOException;

public final class CharacterTypeAdapter extends JsonAdapter {
   @Override
   public final void write(JsonWriter2 jsonWriter, Object value) throws IOException {
      Character character = (Character) value;
      String text;
      if(character == null) {
         text = null;
      } else {
         text = String.valueOf(character);
      }

      jsonWriter.value(text);
   }

   @Override
   public final Object read(JsonReader2 jsonReader) throws IOException {
      Character result;
      if(jsonReader.peek() == JsonToken2.NULL) {
         jsonReader.nextNull();
         result = null;
      } else {
         String text = jsonReader.nextString();
         // Any other length is rejected: "" and "ab" both throw. A character outside the Basic
         // Multilingual Plane is two chars long, so it is rejected as well.
         if(text.length() != 1) {
            throw new DateParseException(TextUtils2.concat("Expecting character, got: ", text));
         }

         result = Character.valueOf(text.charAt(0));
      }

      return result;
   }
}

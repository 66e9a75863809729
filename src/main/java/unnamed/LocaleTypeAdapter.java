/*
 * Converts Locale values to and from JSON strings that join language, country and variant with
 * underscores. JSON null maps to a null Locale in both directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public final class LocaleTypeAdapter extends JsonAdapter {
   @Override
   public final Object read(JsonReader2 in) throws IOException {
      Locale locale;
      if (in.peek() == JsonToken2.NULL) {
         in.nextNull();
         locale = null;
      } else {
         // Tokens past the third are ignored. StringTokenizer skips empty tokens, so "en__X"
         // yields country X, not variant X. With no token at all, language stays null and the
         // Locale constructor throws NullPointerException.
         StringTokenizer tokenizer = new StringTokenizer(in.nextString(), "_");
         String language = null;
         if (tokenizer.hasMoreElements()) {
            language = tokenizer.nextToken();
         }

         String country = null;
         if (tokenizer.hasMoreElements()) {
            country = tokenizer.nextToken();
         }

         String variant = null;
         if (tokenizer.hasMoreElements()) {
            variant = tokenizer.nextToken();
         }

         // "en" gives Locale("en"), "en_US" gives Locale("en", "US"), and "en_US_POSIX" gives all
         // three parts.
         if (country == null && variant == null) {
            locale = new Locale(language);
         } else if (variant == null) {
            locale = new Locale(language, country);
         } else {
            locale = new Locale(language, country, variant);
         }
      }

      return locale;
   }

   @Override
   public final void write(JsonWriter2 out, Object value) throws IOException {
      Locale locale = (Locale) value;
      // Locale.toString joins the parts with underscores, matching the split done in read.
      out.value(locale == null ? null : locale.toString());
   }
}

/*
 * Value holding a default hint identifier and a map of hint translations. The pair is handed to
 * the base class and also kept in this class's fields, which back the getters, equals, hashCode
 * and toString. Two instances are equal when both fields match.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public final class FilledHintTranslations extends HintTranslationsBase {
   public final Singletons defaultHintId;
   public final Map<String, String> hintTranslations;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FilledHintTranslations) {
            FilledHintTranslations filled = (FilledHintTranslations)other;
            if (Preconditions.areEqual(this.defaultHintId, filled.defaultHintId) && Preconditions.areEqual(this.hintTranslations, filled.hintTranslations)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = 0;
      Singletons hintId = this.defaultHintId;
      int hintIdHash;
      if (hintId != null) {
         hintIdHash = hintId.hashCode();
      } else {
         hintIdHash = 0;
      }

      // The hash is 31 times the id hash plus the map hash, with null fields counting as 0. For
      // example, an id hash of 2 and a map hash of 5 give 67.
      result = hintIdHash * 31;
      Map<String, String> translations = this.hintTranslations;
      int translationsHash = 0;
      if (translations != null) {
         translationsHash = translations.hashCode();
      }

      return result + translationsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder;
      builder = StringBuilders.newBuilder("Filled(defaultHintId=");
      StringBuilder sameBuilder;
      // StringBuilder.append returns the same builder, so both variables point at one buffer and
      // the text comes out in order.
      builder = (sameBuilder = builder.append(this.defaultHintId)).append(", hintTranslations=");
      return sameBuilder.append(this.hintTranslations).append(")").toString();
   }

   public FilledHintTranslations(Singletons defaultHintId, Map<String, String> hintTranslations) {
      // The same two values go to the superclass constructor and into this class's own fields.
      super(defaultHintId, hintTranslations);
      this.defaultHintId = defaultHintId;
      this.hintTranslations = hintTranslations;
   }

   @Override
   public final Singletons getDefaultHintId() {
      return this.defaultHintId;
   }

   @Override
   public final Map<String, String> getHintTranslations() {
      return this.hintTranslations;
   }
}

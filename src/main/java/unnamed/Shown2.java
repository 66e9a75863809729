/*
 * Prompt state whose toString prints null for confidentialPrompt and whose hash is always 0. It
 * equals only itself or a Shown2 for which NullSafeEquals(null, confidentialPrompt) holds.
 */
package unnamed;

public final class Shown2 extends PromptState {
   public ConfidentialPrompt confidentialPrompt;

   public final String toString() {
      StringBuilder builder = new StringBuilder("Shown(confidentialPrompt=");
      builder.append((Object)null);
      builder.append(")");
      return builder.toString();
   }

   public final int hashCode() {
      return 0;
   }

   public final boolean equals(Object other) {
      boolean equal;
      if(this != other && (!(other instanceof Shown2) || !NullSafeEquals.a((Object)null, ((Shown2)other).confidentialPrompt))) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }
}

/*
 * Immutable value that records whether the keyboard is open; its field is annotated with zq under
 * the name keyboardOpen.
 */
package unnamed;

public final class KeyboardStateUpdate {
   @zq("keyboardOpen")
   public final boolean keyboardOpen;

   public final String toString() {
      return TextUtils2.appendToString(TextUtils2.newBuilder("JsonUpdateKeyboardState(keyboardOpen="), this.keyboardOpen, ")");
   }

   public KeyboardStateUpdate(boolean keyboardOpen) {
      this.keyboardOpen = keyboardOpen;
   }

   /**
    * Two updates are equal when they are the same instance or carry the same keyboardOpen flag.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof KeyboardStateUpdate) {
            KeyboardStateUpdate update = (KeyboardStateUpdate)other;
            if(this.keyboardOpen != update.keyboardOpen) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * True maps to 1 and false to 0; the second step leaves both values unchanged.
    */
   public final int hashCode() {
      int hash = this.keyboardOpen ? 1 : 0;
      return hash != 0 ? 1 : hash;
   }
}

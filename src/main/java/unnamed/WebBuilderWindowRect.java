/*
 * Holds a window Rectangle as an immutable value, with equality and hashing based on that
 * rectangle alone.
 */
package unnamed;

public final class WebBuilderWindowRect extends ResultTransformer3 {
   public final Rectangle windowRect;

   @Override
   public final ResultTransformer3 a(Rectangle initialValue) {
      Rectangle rect = initialValue;
      return !Preconditions.areEqual(this.windowRect, rect)?new WebBuilderWindowRect(rect):this;
   }

   public WebBuilderWindowRect(Rectangle windowRect) {
      this.windowRect = windowRect;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof WebBuilderWindowRect) {
            WebBuilderWindowRect that = (WebBuilderWindowRect)other;
            if(Preconditions.areEqual(this.windowRect, that.windowRect)) {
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
      Rectangle rect = this.windowRect;
      int hash;
      if(rect != null) {
         hash = rect.hashCode();
      } else {
         // A null rectangle hashes to 0.
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Renders as ForWebBuilder(windowRect=...) with the rectangle's own string form.
      return TextUtils2.appendOtherThenString(TextUtils2.newBuilder("ForWebBuilder(windowRect="), this.windowRect, ")");
   }
}

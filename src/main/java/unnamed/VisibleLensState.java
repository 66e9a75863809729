/*
 * Lens state that wraps one LensInfo2. Equality, hashing and the "Visible(lens=...)" text all
 * depend only on that lens.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class VisibleLensState extends LensStateBase {
   public final LensInfo2 lens;

   public VisibleLensState(LensInfo2 lens) {
      this.lens = lens;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof VisibleLensState) {
            VisibleLensState other = (VisibleLensState)o;
            if (!Preconditions.areEqual(this.lens, other.lens)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the lens hash directly, or 0 for null, so states with equal lenses hash alike, as
      // equals requires.
      if (lens != null) {
         return lens.hashCode();
      }
      return 0;
   }

   @Override
   public final String toString() {
      return TextUtils2.newBuilder("Visible(lens=").append(this.lens).append(")").toString();
   }
}

/*
 * Immutable serializable pair. toString renders "(first, second)", and hashCode and equals combine
 * both components, with a null component hashing to 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {
   public final A first;
   public final B second;

   public Pair2(A first, B second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append('(');
      Object value = this.first;
      builder = builder.append(value).append(", ");
      value = this.second;
      return builder.append(value).append(')').toString();
   }

   @Override
   public final int hashCode() {
      A first = this.first;
      // For example, component hashes 1 and 2 give 1*31 + 2 = 33.
      int result = (first != null ? first.hashCode() : 0) * 31;
      B second = this.second;
      return result + (second != null ? second.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Pair2) {
            Pair2 that = (Pair2)other;
            if (Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

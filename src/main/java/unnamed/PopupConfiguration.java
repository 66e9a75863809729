/*
 * Value that holds three nullable Integer fields: popup size, left margin and bottom margin.
 * Equality, hash and text cover all three, and a null field is allowed in each.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PopupConfiguration {
   public final Integer sizeRes;
   public final Integer marginLeftRes;
   public final Integer marginBottomRes;

   public PopupConfiguration(Integer sizeRes, Integer marginLeftRes, Integer marginBottomRes) {
      this.sizeRes = sizeRes;
      this.marginLeftRes = marginLeftRes;
      this.marginBottomRes = marginBottomRes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PopupConfiguration) {
            PopupConfiguration configuration = (PopupConfiguration) other;
            if (Intrinsics.areEqual(this.sizeRes, configuration.sizeRes) && Intrinsics.areEqual(this.marginLeftRes, configuration.marginLeftRes) && Intrinsics.areEqual(this.marginBottomRes, configuration.marginBottomRes)) {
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
      Integer value = this.sizeRes;
      // The hash is ((size times 31 plus left) times 31) plus bottom, using 0 for null. For
      // example, 1, 2 and 3 give 1026.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.marginLeftRes;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.marginBottomRes;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The text looks like "Configuration(sizeRes=1, marginLeftRes=null, marginBottomRes=3)".
      return StringUtil.builder("Configuration(sizeRes=").append(this.sizeRes).append(", marginLeftRes=").append(this.marginLeftRes)
              .append(", marginBottomRes=").append(this.marginBottomRes).append(")").toString();
   }
}

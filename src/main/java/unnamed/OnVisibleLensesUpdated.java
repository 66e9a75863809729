/*
 * Event value carrying the visible and available lens lists, with equality and hashing over both
 * lists.
 */
package unnamed;

import java.util.List;

public final class OnVisibleLensesUpdated extends ValueObject {
   public final List<LensStatus> availableItemIds;
   public final List<LensStatus2> visibleItems;

   public OnVisibleLensesUpdated(List<LensStatus2> visibleItems, List<LensStatus> availableItemIds) {
      this.visibleItems = visibleItems;
      this.availableItemIds = availableItemIds;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference is equal at once; otherwise the other object must be this type, and
      // both lists must match under areEqual, or the result is false.
      if (this != other) {
         label30: {
            if (other instanceof OnVisibleLensesUpdated) {
               OnVisibleLensesUpdated that = (OnVisibleLensesUpdated) other;
               if (Preconditions.areEqual((Object) this.visibleItems, (Object) that.visibleItems) && Preconditions.areEqual((Object) this.availableItemIds, (Object) that.availableItemIds)) {
                  break label30;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      List items = this.visibleItems;
      int availableHash = 0;
      int visibleHash;
      if (items != null) {
         visibleHash = items.hashCode();
      } else {
         visibleHash = 0;
      }

      items = this.availableItemIds;
      if (items != null) {
         availableHash = items.hashCode();
      }

      // Null lists hash as 0; for example, list hashes 2 and 5 give 2*31+5 = 67.
      return visibleHash * 31 + availableHash;
   }

   @Override
   public final String toString() {
      return TextUtils2.newBuilder("OnVisibleLensesUpdated(visibleItems=").append(this.visibleItems).append(", availableItemsIds=").append(this.availableItemIds).append(")").toString();
   }
}

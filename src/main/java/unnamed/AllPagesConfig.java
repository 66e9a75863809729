/*
 * Immutable value pairing an observable with a page size of 50. Equality, hashing and the string
 * form all use both fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AllPagesConfig extends PagesConfig {
   public final Observable2<?> nextPageTrigger;
   public final int itemsPerPage;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AllPagesConfig) {
            AllPagesConfig config = (AllPagesConfig)other;
            if (Preconditions.areEqual(this.nextPageTrigger, config.nextPageTrigger) && this.itemsPerPage == config.itemsPerPage) {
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
      Observable2<?> trigger;
      // A null observable adds 0 to the hash instead of throwing.
      int result = (trigger = this.nextPageTrigger) != null ? trigger.hashCode() : 0;
      return result * 31 + this.itemsPerPage;
   }

   @Override
   public final String toString() {
      return StringBuilders.newBuilder("All(nextPageTrigger=").append(this.nextPageTrigger).append(", itemsPerPage=").append(this.itemsPerPage).append(")").toString();
   }

   public AllPagesConfig(Observable2<?> nextPageTrigger) {
      this.nextPageTrigger = nextPageTrigger;
      // The page size is fixed at 50, because this constructor takes no size argument.
      this.itemsPerPage = 50;
   }
}

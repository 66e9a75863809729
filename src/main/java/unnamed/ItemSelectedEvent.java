/*
 * Event carrying the position and item of a selection. Equality and hashing cover both fields, so
 * the same item selected at two positions gives two unequal events.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ItemSelectedEvent extends com.belrorix.camerakit.internal.BaseEvent {
   public final int position;
   public final AbstractTask item;

   public ItemSelectedEvent(int position, AbstractTask item) {
      this.position = position;
      this.item = item;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ItemSelectedEvent) {
            ItemSelectedEvent other = (ItemSelectedEvent)o;
            if(this.position == other.position && Objects2.areEqual(this.item, other.item)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: position 2 with a null item hashes to 2*31 + 0 = 62.
      int result = this.position * 31;
      AbstractTask item = this.item;
      return result + (item != null?item.hashCode():0);
   }

   @Override
   public final String toString() {
      return StringBuilders.start("ItemSelected(position=").append(this.position).append(", item=").append(this.item).append(")").toString();
   }
}

/*
 * Carousel event carrying the selected item, the visible items and all items. Its equals, hashCode
 * and toString depend only on those three fields, and any of them may be null.
 */
package unnamed;

import java.util.List;

public final class VisibleItemsChangedEvent extends CarouselEvent {
   public final AbstractTask selectedItem;
   public final List<AbstractTask> visibleItems;
   public final List<AbstractTask> allItems;

   public VisibleItemsChangedEvent(AbstractTask selectedItem, List<? extends AbstractTask> visibleItems, List<? extends AbstractTask> allItems) {
      this.selectedItem = selectedItem;
      // The cast only changes the static type. The caller's list object itself is stored, so later
      // changes to it show in this event and its hash.
      this.visibleItems = (List<AbstractTask>) visibleItems;
      this.allItems = (List<AbstractTask>) allItems;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference is equal without comparing fields. Any non-VisibleItemsChangedEvent is
      // unequal.
      if(this != other) {
         if(other instanceof VisibleItemsChangedEvent) {
            VisibleItemsChangedEvent event = (VisibleItemsChangedEvent)other;
            if(Preconditions.areEqual(this.selectedItem, event.selectedItem) && Preconditions.areEqual(this.visibleItems, event.visibleItems) && Preconditions.areEqual(this.allItems, event.allItems)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      AbstractTask selected = this.selectedItem;
      int allHash = 0;
      int selectedHash;
      if(selected != null) {
         selectedHash = selected.hashCode();
      } else {
         selectedHash = 0;
      }

      List<AbstractTask> items = this.visibleItems;
      int visibleHash;
      if(items != null) {
         visibleHash = items.hashCode();
      } else {
         visibleHash = 0;
      }

      items = this.allItems;
      if(items != null) {
         allHash = items.hashCode();
      }

      // Null fields count as 0 in this 31-based combination; hashes 1, 2 and 3 give (1*31+2)*31+3
      // = 1026.
      return (selectedHash * 31 + visibleHash) * 31 + allHash;
   }

   @Override
   public final String toString() {
      // Produces text such as VisibleItemsChanged(selected=a, visibleItems=[a], allItems=[a, b]).
      StringBuilder builder = TextUtils2.newBuilder("VisibleItemsChanged(selected=").append(this.selectedItem).append(", visibleItems=").append(this.visibleItems).append(", allItems=");
      return builder.append(this.allItems).append(")").toString();
   }
}

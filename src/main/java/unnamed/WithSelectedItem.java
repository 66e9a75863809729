/*
 * Carousel decoration that carries the selected item. Two decorations are equal when their items
 * are equal, compared with Preconditions.areEqual. The hash is the item's hash, or 0 for a null
 * item, so equal decorations hash alike. The text form is WithSelectedItem(item=...).
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class WithSelectedItem extends DefaultCarouselView.Decoration {

   public final AbstractTask selectedItem;


    public WithSelectedItem(AbstractTask selectedItem) {
        this.selectedItem = selectedItem;
    }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof WithSelectedItem) || !Preconditions.areEqual(this.selectedItem, ((WithSelectedItem)other).selectedItem)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      AbstractTask selectedItem = this.selectedItem;
      return selectedItem != null?selectedItem.hashCode():0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.newBuilder("WithSelectedItem(item=");
      builder.append(this.selectedItem);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Holds one display state for a carousel in final fields: the item list, the selected position,
 * several boolean switches and a window rectangle. Value equality, hashing and a "Visible(...)"
 * text form all use the same nine fields. New states come from two places: the public constructor,
 * which fills in defaults, and the static copy, which mixes a base state with new values under a
 * bit mask. a(Rectangle) uses copy to swap only the window rectangle. The placeholder helpers
 * treat the first OriginalLens in items as the placeholder.
 */
package unnamed;

import java.util.List;

public final class CarouselViewState extends AbstractLensMapper {
   public final boolean closeable;
   public final List<AbstractTask> items;
   public final int selectedItemPosition;
   public final boolean allowScrolling;
   public final boolean allowSelecting;
   public final boolean allowPlaceholders;
   public final boolean itemsHaveFlipped;
   public final Rectangle windowRect;
   public final boolean translateForNgsArBar;

   /**
    * Scans items in order and returns the index of the first OriginalLens, so any later
    * OriginalLens entries are ignored; an empty list or a list with none gives -1.
    */
   public final int findPlaceholderIndex() {
      int index = 0;
      for (AbstractTask item : this.items) {
         if (item instanceof OriginalLens) {
            return index;
         }
         ++index;
      }
      return -1;
   }

   /**
    * With no placeholder this compares against -1, so it is then true only if selectedItemPosition
    * is itself -1.
    */
   public final boolean isSelectedAtPlaceholder() {
      return this.selectedItemPosition == this.findPlaceholderIndex();
   }

   /**
    * There is no range check here, so a position outside the list fails inside List.get; the
    * public constructor starts the position at 0, which needs at least one item.
    */
   public final AbstractTask getSelectedItem() {
      return this.items.get(this.selectedItemPosition);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CarouselViewState) {
            CarouselViewState other = (CarouselViewState)o;
            // Compares the same nine fields that hashCode folds, so equal states hash alike; the
            // list and rectangle go through Preconditions.areEqual and the primitives through ==.
            if (this.closeable == other.closeable && Preconditions.areEqual(this.items, other.items) && this.selectedItemPosition == other.selectedItemPosition && this.allowScrolling == other.allowScrolling && this.allowSelecting == other.allowSelecting && this.allowPlaceholders == other.allowPlaceholders && this.itemsHaveFlipped == other.itemsHaveFlipped && Preconditions.areEqual(this.windowRect, other.windowRect) && this.translateForNgsArBar == other.translateForNgsArBar) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, counting a null items or
      // windowRect as 0; for example closeable true starts result at 31.
      int result = (this.closeable ? 1 : 0) * 31;
      result = ((result + (this.items != null ? this.items.hashCode() : 0)) * 31 + this.selectedItemPosition) * 31;
      result = (result + (this.allowScrolling ? 1 : 0)) * 31;
      result = (result + (this.allowSelecting ? 1 : 0)) * 31;
      result = (result + (this.allowPlaceholders ? 1 : 0)) * 31;
      result = (result + (this.itemsHaveFlipped ? 1 : 0)) * 31;
      result = (result + (this.windowRect != null ? this.windowRect.hashCode() : 0)) * 31;
      return result + (this.translateForNgsArBar ? 1 : 0);
   }

   @Override
   public final String toString() {
      // The text form is labelled "Visible(" rather than with the class name.
      StringBuilder builder = TextUtils2.newBuilder("Visible(closeable=").append(this.closeable).append(", items=").append(this.items).append(", selectedItemPosition=");
      builder = builder.append(this.selectedItemPosition).append(", allowScrolling=").append(this.allowScrolling).append(", allowSelecting=").append(this.allowSelecting).append(", allowPlaceholders=").append(this.allowPlaceholders);
      builder = builder.append(", itemsHaveFlipped=").append(this.itemsHaveFlipped).append(", windowRect=").append(this.windowRect).append(", translateForNgsArBar=");
      return TextUtils2.appendAndBuild(builder, this.translateForNgsArBar, ")");
   }

   // Each set bit in mask keeps the corresponding value of the given state instead of the passed one.
   public static CarouselViewState copy(CarouselViewState state, boolean closeable, List items, int selectedItemPosition, boolean allowScrolling, boolean allowSelecting, boolean allowPlaceholders, boolean itemsHaveFlipped, Rectangle windowRect, boolean translateForNgsArBar, int mask) {
      // Bit positions: 1 closeable, 2 items, 4 selectedItemPosition, 8 allowScrolling, 16
      // allowSelecting, 32 allowPlaceholders, 64 itemsHaveFlipped, 128 windowRect, 256
      // translateForNgsArBar.
      return new CarouselViewState((mask & 1) != 0 ? state.closeable : closeable, (mask & 2) != 0 ? state.items : items, (mask & 4) != 0 ? state.selectedItemPosition : selectedItemPosition, (mask & 8) != 0 ? state.allowScrolling : allowScrolling, (mask & 16) != 0 ? state.allowSelecting : allowSelecting, (mask & 32) != 0 ? state.allowPlaceholders : allowPlaceholders, (mask & 64) != 0 ? state.itemsHaveFlipped : itemsHaveFlipped, (mask & 128) != 0 ? state.windowRect : windowRect, (mask & 256) != 0 ? state.translateForNgsArBar : translateForNgsArBar);
   }

   private CarouselViewState(boolean closeable, List list, int selectedItemPosition, boolean allowScrolling, boolean allowSelecting, boolean allowPlaceholders, boolean itemsHaveFlipped, Rectangle windowRect, boolean translateForNgsArBar) {
      this.closeable = closeable;
      this.items = list;
      this.selectedItemPosition = selectedItemPosition;
      this.allowScrolling = allowScrolling;
      this.allowSelecting = allowSelecting;
      this.allowPlaceholders = allowPlaceholders;
      this.itemsHaveFlipped = itemsHaveFlipped;
      this.windowRect = windowRect;
      this.translateForNgsArBar = translateForNgsArBar;
   }

   // Each set bit in mask replaces the corresponding argument with its default value.
   public CarouselViewState(boolean closeable, List list, boolean allowScrolling, boolean allowSelecting, boolean allowPlaceholders, Rectangle windowRect, int mask) {
      // The defaults are true for closeable and the three allow flags and Rectangle.EMPTY for
      // windowRect. The list is always taken as given, the position starts at 0, and both
      // itemsHaveFlipped and translateForNgsArBar start false, so mask bits 2, 4, 64 and 256 have
      // no effect here.
      this((mask & 1) != 0 ? true : closeable, list, 0, (mask & 8) != 0 ? true : allowScrolling, (mask & 16) != 0 ? true : allowSelecting, (mask & 32) != 0 ? true : allowPlaceholders, false, (mask & 128) != 0 ? Rectangle.EMPTY : windowRect, false);
   }

   @Override
   public final AbstractLensMapper a(Rectangle o) {
      Rectangle windowRect = o;
      // An equal rectangle returns this with no new instance. Mask 383 is 256+64+32+16+8+4+2+1,
      // every bit except 128, so copy keeps every field of this except windowRect; the false, null
      // and 0 arguments are never used.
      return !Preconditions.areEqual(this.windowRect, windowRect)
              ? copy(this, false, null, 0, false, false, false, false
              , windowRect, false, 383) : this;
   }
}

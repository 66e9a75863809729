/*
 * Tells DiffUtil how two item lists differ. Items count as the same entry when they are the same
 * object, or when they share class and context. Items count as unchanged only when they are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback2 extends DiffUtil.Callback {
   public final List oldItems;
   public final List newItems;

   @Override
   public final int getOldListSize() {
      return this.oldItems.size();
   }

   @Override
   public final int getNewListSize() {
      return this.newItems.size();
   }

   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      AbstractTask oldItem = (AbstractTask)this.oldItems.get(oldItemPosition);
      AbstractTask newItem = (AbstractTask)this.newItems.get(newItemPosition);
      // Example: two distinct tasks of one class with equal contexts match as the same item even
      // if their other fields differ, so DiffUtil reports a change rather than a removal plus an
      // insertion.
      return oldItem == newItem
              || Preconditions.areEqual(oldItem.getClass(), newItem.getClass())
              && Preconditions.areEqual(oldItem.getContext(), newItem.getContext());
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      AbstractTask oldItem = (AbstractTask)this.oldItems.get(oldItemPosition);
      AbstractTask newItem = (AbstractTask)this.newItems.get(newItemPosition);
      return Preconditions.areEqual(oldItem, newItem);
   }

   public ItemDiffCallback2(List oldItems, List newItems) {
      this.oldItems = oldItems;
      this.newItems = newItems;
   }
}

/*
 * DiffUtil callback comparing two lens item lists: items match by identity or by runtime class
 * plus id, and contents match by equality of the whole item.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import unnamed.*;

public final class ListDiffCallback extends DiffUtil.Callback {

    public final List oldItems;
    public final List newItems;

    public ListDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * Items count as the same when they are one instance, or when they share a runtime class and
     * equal ids; both lists must hold LensItemBase values, or the cast throws ClassCastException.
     */
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        LensItemBase oldItem = (LensItemBase) oldItems.get(oldItemPosition);
        LensItemBase newItem = (LensItemBase) newItems.get(newItemPosition);
        Preconditions3.checkNotNullParameter(oldItem, "<this>");
        Preconditions3.checkNotNullParameter(newItem, "other");
        return oldItem == newItem
            || Preconditions3.areEqual(oldItem.getClass(), newItem.getClass()) && Preconditions3.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    /**
     * Called only for pairs that areItemsTheSame accepted, and compares the full items, so an
     * equal id with changed fields reports a content change.
     */
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Preconditions3.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

}

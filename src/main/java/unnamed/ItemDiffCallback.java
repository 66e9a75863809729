/*
 * DiffUtil callback that compares an old and a new module list. Two items are the same only when
 * they have the same registered class and are either the EmptyModule or identifiable items with
 * equal identifiers. Their contents are the same when the modules are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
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
        BaseModule f = (BaseModule) this.oldItems.get(oldItemPosition);
        BaseModule f1 = (BaseModule) this.newItems.get(newItemPosition);
        if (Preconditions.areEqual(TypeRegistry.INSTANCE.classOf(f.getClass()), TypeRegistry.INSTANCE.classOf(f1.getClass()))) {
            if (Preconditions.areEqual(f, EmptyModule.INSTANCE)) {
                return true;
            }
            if (f instanceof BaseIdentifiable) {
                // Identity of identifiable items rests on the identifier alone, so a changed uri
                // or selected flag counts as a content change in areContentsTheSame.
                return Preconditions.areEqual(((IdleState) f).identifier, ((IdleState) f1).identifier);
            }
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Preconditions.areEqual((BaseModule) this.oldItems.get(oldItemPosition), (BaseModule) this.newItems.get(newItemPosition));
    }

    public ItemDiffCallback(List list, List list2) {
        this.oldItems = list;
        this.newItems = list2;
    }
}

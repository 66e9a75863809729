/*
 * DiffUtil callback comparing two timeline entry lists by position. Item identity comes from class
 * plus, for log entries, time and message, while content sameness is full equality.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class MessageDiffCallback extends DiffUtil.Callback {

    public final List oldItems;
    public final List newItems;

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TimelineEntry oldItem = (TimelineEntry) this.oldItems.get(oldItemPosition);
        TimelineEntry newItem = (TimelineEntry) this.newItems.get(newItemPosition);
        // Items are compared first by the class key ReflectionFactory gives, so entries of
        // different classes are never the same item.
        if (!NullSafeEquals.a(ReflectionFactory.a.a(oldItem.getClass()), ReflectionFactory.a.a(newItem.getClass()))) {
            return false;
        } else if (!NullSafeEquals.a(oldItem, AlwaysTruePredicate2.INSTANCE)) {
            if ((oldItem instanceof LogEntry) && (newItem instanceof LogEntry)) {
                if (!(((LogEntry) oldItem).time == ((LogEntry) newItem).time && NullSafeEquals.a(((LogEntry) oldItem).message, ((LogEntry) newItem).message))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public MessageDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs already judged the same item, so it decides whether
        // the row needs rebinding.
        return NullSafeEquals.a((TimelineEntry) this.oldItems.get(oldItemPosition), (TimelineEntry) this.newItems.get(newItemPosition));
    }
}

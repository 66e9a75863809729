package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class MessageDiffCallback extends DiffUtil.Callback {

    public final List oldItems;
    public final List newItems;

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        LogItem oldItem = (LogItem) this.oldItems.get(oldItemPosition);
        LogItem newItem = (LogItem) this.newItems.get(newItemPosition);
        if (!gd7.a(pd7.a.a(oldItem.getClass()), pd7.a.a(newItem.getClass()))) {
            return false;
        } else if (!gd7.a(oldItem, AlwaysTruePredicate2.INSTANCE)) {
            if ((oldItem instanceof LogEntry) && (newItem instanceof LogEntry)) {
                if (!(((LogEntry) oldItem).time == ((LogEntry) newItem).time && gd7.a(((LogEntry) oldItem).message, ((LogEntry) newItem).message))) {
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
    public final int a() {
        return this.oldItems.size();
    }

    @Override
    public final int b() {
        return this.newItems.size();
    }

    @Override
    public final boolean c(int oldItemPosition, int newItemPosition) {
        return gd7.a((LogItem) this.oldItems.get(oldItemPosition), (LogItem) this.newItems.get(newItemPosition));
    }
}

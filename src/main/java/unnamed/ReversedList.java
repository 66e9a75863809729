/*
 * Read-only view presenting a list in reverse order without copying; its size and contents follow
 * the wrapped list.
 */
package unnamed;

import java.util.List;

public class ReversedList<T> extends AbstractReadOnlyList<T> {
    public final List<T> items;

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public T get(final int index) {
        List<T> items = this.items;
        int lastIndex = size() - 1;
        // Example: with 3 items the valid indices are 0 to 2 and index 0 maps to items.get(2); -1
        // or 3 throws, with the valid range in the message.
        if ((index < 0) || (lastIndex < index)) {
            throw new IndexOutOfBoundsException(
                    TextUtils2.buildWithInt("Element index ", index, " must be in range [")
                            .append(new IntRange2(0, size() - 1))
                            .append("].").toString());
        }
        return items.get(size() - 1 - index);
    }

    public ReversedList(final List<? extends T> items) {
        this.items = (List<T>) items;
    }
}

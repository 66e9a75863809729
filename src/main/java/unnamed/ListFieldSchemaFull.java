/*
 * Handles list fields of protobuf-style messages, read and written directly at a field offset
 * through UnsafeUtil. makeImmutableListAt freezes the list at the offset. mutableListAt makes sure
 * a writable list sits there before changes. mergeListsAt appends another message's list to this
 * one. The list's type picks the path: lazy string lists, primitive protobuf lists with an
 * isMutable flag, and plain lists are each handled differently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends ListFieldSchema {
    /**
     * The class that Collections.unmodifiableList returns for a random-access list. Lists of this
     * class or a subclass are treated as already read-only.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutableListAt(Object message, long offset) {
        List list = (List) UnsafeUtil.MEMORY_ACCESSOR.getObject(message, offset);
        List immutable;
        // A lazy string list is replaced by its unmodifiable view.
        if (list instanceof LazyStringList) {
            immutable = ((LazyStringList) list).getUnmodifiableView();
        } else {
            // A list that is already wrapped is left as it is.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            // A primitive protobuf list is frozen in place by clearing isMutable, and the stored
            // reference stays the same.
            if (list instanceof PrimitiveNonBoxedCollection && list instanceof Internal.ProtobufList) {
                AbstractProtobufList protobufList = (AbstractProtobufList) list;
                if (protobufList.isMutable) {
                    protobufList.isMutable = false;
                }
                return;
            }
            immutable = Collections.unmodifiableList(list);
        }
        // Writes the read-only wrapper back at the same offset, so later reads of the field see
        // it.
        UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, immutable);
    }

    @Override
    public final <E> void mergeListsAt(Object message, Object other, long offset) {
        // otherList's size is passed as extra capacity, so appending it does not need to grow the
        // list.
        List otherList = (List) UnsafeUtil.MEMORY_ACCESSOR.getObject(other, offset);
        List mine = mutableListAt(message, offset, otherList.size());
        int size = mine.size();
        int otherSize = otherList.size();
        // When this list is empty, the other message's list object itself is stored, not copied.
        // For example, sizes 0 and 3 store otherList, while sizes 2 and 3 give one list of 5.
        if (size > 0 && otherSize > 0) {
            mine.addAll(otherList);
        }
        List merged = size > 0 ? mine : otherList;
        UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, merged);
    }

    /**
     * Returns a writable list at the offset. A read-only or empty list is replaced by a new
     * writable list with room for additionalCapacity more items, which is stored back. A nonempty
     * list that is already writable is returned unchanged.
     */
    private static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
        List list = (List) UnsafeUtil.MEMORY_ACCESSOR.getObject(message, offset);
        List result;
        if (!list.isEmpty()) {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                // The copy has room for the current items plus the extra, for example 4 items and
                // 10 extra give capacity 14.
                ArrayList copy = new ArrayList<>(list.size() + additionalCapacity);
                result = copy;
                copy.addAll(list);
                UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, result);
                return result;
            }
            if (list instanceof UnmodifiableLazyStringList) {
                LazyStringArrayList copy = new LazyStringArrayList(list.size() + additionalCapacity);
                result = copy;
                UnmodifiableLazyStringList unmodifiable = (UnmodifiableLazyStringList) list;
                // Appends the wrapped strings at the end of the new, empty copy.
                copy.addAll(copy.list.size(), unmodifiable);
                UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, result);
                return result;
            }
            // A frozen primitive protobuf list is replaced by a mutable copy. A list that is still
            // mutable falls through and is returned as is.
            if (list instanceof PrimitiveNonBoxedCollection && list instanceof Internal.ProtobufList && !((AbstractProtobufList) list).isMutable) {
                result = ((Internal.ProtobufList) list).mutableCopyWithCapacity(list.size() + additionalCapacity);
                UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, result);
                return result;
            }
        } else {
            // An empty list is always replaced with one of the same kind: a lazy string list, a
            // primitive protobuf copy, or a plain ArrayList.
            if (list instanceof LazyStringList) {
                list = new LazyStringArrayList(additionalCapacity);
            } else if (list instanceof PrimitiveNonBoxedCollection && list instanceof Internal.ProtobufList) {
                list = ((Internal.ProtobufList) list).mutableCopyWithCapacity(additionalCapacity);
            } else {
                list = new ArrayList<>(additionalCapacity);
            }
            UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, list);
        }
        result = list;
        return result;
    }

    @Override
    public final <L> List<L> mutableListAt(Object message, long offset) {
        // The default extra capacity is 10.
        return mutableListAt(message, offset, 10);
    }
}

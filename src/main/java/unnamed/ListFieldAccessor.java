/*
 * Reads, freezes and merges list fields of message objects at raw memory offsets. readList swaps
 * an immutable list for a mutable copy before handing it out. makeImmutable clears the mutable
 * flag on the stored list, and putValue combines two messages' lists into the first message.
 */
package unnamed;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor {

    private static <E> ListenerSupport.ProtoList<E> readListField(Object message, long offset) {
        return (ListenerSupport.ProtoList) UnsafeUtil.MEMORY_ACCESSOR.getObject(message, offset);
    }

    @Override
    public final <L> List<L> readList(Object message, long offset) {
        ListenerSupport.ProtoList<L> list = readListField(message, offset);
        if (!((MutabilityAware) list).mutable) {
            int size = list.size();
            // Example: a frozen list of 3 elements gets a copy with capacity 6, and an empty one
            // gets capacity 10. The copy is stored back into the field, so later reads return that
            // same mutable list.
            ListenerSupport.ProtoList<L> mutableCopy = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, mutableCopy);
            return mutableCopy;
        }
        return list;
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ListenerSupport.ProtoList<?> list = readListField(message, offset);
        ((MutabilityAware) list).mutable = false;
    }

    @Override
    public final <E> void putValue(Object messageSrc, Object messageDest, long offset) {
        ListenerSupport.ProtoList<E> list = readListField(messageSrc, offset);
        ListenerSupport.ProtoList<E> dest = readListField(messageDest, offset);
        int size = list.size();
        int destSize = dest.size();
        // Example: src [a,b] and dest [c] give [a,b,c]; if src is frozen, a copy with capacity 3
        // is used. If src is empty, dest's list object itself is stored into src, so both messages
        // share it. If dest is empty, src is rewritten unchanged.
        if (size > 0 && destSize > 0) {
            if (!((MutabilityAware) list).mutable) {
                list = list.mutableCopyWithCapacity(size + destSize);
            }
            list.addAll(dest);
        }
        ListenerSupport.ProtoList merged = size > 0 ? list : dest;
        UnsafeUtil.MEMORY_ACCESSOR.putObject(messageSrc, offset, merged);
    }
}

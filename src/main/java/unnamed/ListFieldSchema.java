package unnamed;

import java.util.List;

/** Reads, merges and freezes the list held in a message field at a memory offset. */
public abstract class ListFieldSchema {
    public abstract <L> List<L> mutableListAt(Object message, long offset);

    public abstract void makeImmutableListAt(Object message, long offset);

    public abstract <E> void mergeListsAt(Object message, Object other, long offset);
}

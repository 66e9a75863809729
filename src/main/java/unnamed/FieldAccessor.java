/*
 * Abstract access to list fields located by an offset inside an object, with two shared
 * implementations: a memory-based one and a list-based fallback.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor {
    public static final FieldAccessor memoryAccessor = new MemoryFieldAccessor();
    public static final FieldAccessor fallbackAccessor = new ListFieldAccessor();

    public abstract <L> List<L> readList(Object obj, long offset);

    public abstract <L> void putValue(Object obj, Object obj2, long offset);

    public abstract void makeImmutable(Object obj, long offset);
}

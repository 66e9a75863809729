/*
 * Backs a mutable string list with an ArrayList, delegating each operation and bumping
 * AbstractList's modCount on structural changes so iterators over this list fail fast.
 * getUnmodifiableView hands out a wrapper built from this list itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A growable {@link LazyStringList} over an array list. */
public final class LazyStringArrayList extends AbstractList<String> implements LazyStringList {
    public final List<String> list;

    public LazyStringArrayList(int capacity) {
        this.list = new ArrayList<>(capacity);
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String set(int index, String value) {
        // Replacing an element is not a structural change, so modCount stays as it is.
        return list.set(index, value);
    }

    @Override
    public void add(int index, String value) {
        list.add(index, value);
        modCount++;
    }

    @Override
    public boolean addAll(int index, Collection<? extends String> values) {
        // Copied first, so that adding this list to itself works.
        boolean changed = list.addAll(index, new ArrayList<>(values));
        modCount++;
        return changed;
    }

    @Override
    public String remove(int index) {
        // Counted before the removal, so the count moves even when the index is out of range and
        // remove throws.
        modCount++;
        return list.remove(index);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }
}

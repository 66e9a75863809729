/*
 * Presents the entries of an IndexedMap as a set view whose elements come from elementAt; clearing
 * the view clears the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class AbstractTypedSet<K, V, T>
        extends AbstractSet<T> {

  public final IndexedMap<K, V> backing;

  public AbstractTypedSet(IndexedMap<K, V> backing) {
    this.backing = backing;
  }

  public abstract T elementAt(int index);

  @Override
  public void clear() {
    backing.clear();
  }

  @Override
  public Iterator<T> iterator() {
    return (Iterator<T>) (Iterator) new HashIterator(this);
  }

  @Override
  public int size() {
    // Reads the map's size field directly, so the view always follows the map.
    return backing.size;
  }
}

/*
 * Read-only iterator over the owner's string list; it forwards next and hasNext, and remove always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public class StringIterator implements Iterator {

  public Iterator<String> iterator;
  public final ReadOnlyStringList owner;

  public StringIterator(ReadOnlyStringList builder) {
    this.owner = builder;
    this.iterator = owner.list.iterator();
  }

  @Override
  public Object next() {
    return iterator.next();
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}

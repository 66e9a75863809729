package unnamed;

import java.util.Iterator;

/**
 * The iterator of a {@link MappedIterable}: each item of the source's iterator, passed through the
 * iterable's transform as it is read. Read-only.
 */
public final class MappedIterator implements Iterator, MappedMarker {
  public final Iterator iterator;
  public final MappedIterable owner;

  public MappedIterator(MappedIterable owner) {
    this.owner = owner;
    this.iterator = owner.source.iterator();
  }

  @Override
  public final boolean hasNext() {
    return this.iterator.hasNext();
  }

  @Override
  public final Object next() {
    return this.owner.transform.apply(this.iterator.next());
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}

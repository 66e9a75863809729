package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, MappedMarker {
  public final FilteringSequence sequence;
  /**
   * State: -1 means not yet looked up, 1 means nextValue is ready, 0 means exhausted.
   */
  public int state;

  public Object nextValue;

  public final Iterator iterator;

  @Override
  public final boolean hasNext() {
    if (this.state == -1) {
      this.advance();
    }
    return this.state == 1;
  }

  @Override
  public final Object next() {
    if (this.state == -1) {
      this.advance();
    }
    if (this.state == 0) {
      throw new NoSuchElementException();
    } else {
      Object result = this.nextValue;
      // Dropping the reference frees the returned item, and -1 forces a fresh lookup.
      this.nextValue = null;
      this.state = -1;
      return result;
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public FilteredIterator(FilteringSequence sequence) {
    this.sequence = sequence;
    this.iterator = sequence.source.iterator();
    this.state = -1;
  }

  // Moves to the next item whose predicate result equals the expected flag; state 1 if found, 0 if exhausted.
  private void advance() {
    int newState;
    while (true) {
      if (!this.iterator.hasNext()) {
        newState = 0;
        break;
      }
      Object item = this.iterator.next();
      // An item passes when the predicate result equals sequence.expectedResult, so false selects
      // rejected items.
      if (((Boolean) sequence.predicate.apply(item)).booleanValue() == sequence.expectedResult) {
        this.nextValue = item;
        newState = 1;
        break;
      }
    }
    this.state = newState;
  }
}

/*
 * Iterator over an inclusive int progression from start to end by step, counting up for a positive
 * step and down otherwise. advance yields each value and stops after it returns end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RangeIterator implements Iterator, MappedMarker {
    public final int step;
    public int next;
    public boolean hasRemaining;
    public final int end;

    public final int advance() {
        int value = this.next;
        // Stopping needs an exact match, so end must be start plus a whole number of steps: (1, 7,
        // 3) gives 1, 4, 7.
        if (value == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }

            this.hasRemaining = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    public RangeIterator(int start, int end, int step) {
        super();
        this.step = step;
        this.end = end;
        boolean inRange;
        if (this.step > 0) {
            inRange = start <= this.end;
        } else {
            inRange = start >= this.end;
        }

        this.hasRemaining = inRange;
        // An empty range parks next at end with hasRemaining cleared, so advance throws
        // NoSuchElementException at once.
        this.next = this.hasRemaining ? start : this.end;
    }

    @Override
    public final Object next() {
        return this.advance();
    }
}

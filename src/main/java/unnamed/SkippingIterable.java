/*
 * Skips the leading elements again each time an iterator is requested. A List gets a subList view
 * starting at min(size, numberToSkip). Any other iterable has its iterator advanced up to
 * numberToSkip times and wrapped in fn. toString lists, in brackets and separated by commas, the
 * elements of what formatter.a returns for this.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Iterable over the elements of {@code source} that follow its first {@code numberToSkip} ones.
 */
public final class SkippingIterable implements Iterable {

	public final Iterable source;
	public final int numberToSkip;
	public final yl formatter;

	public SkippingIterable(Iterable unfiltered, int numberToSkip) {
		source = unfiltered;
		this.numberToSkip = numberToSkip;
		this.formatter = ll.a;
	}

	@Override
	public final Iterator iterator() {
		Iterable source = this.source;
		Iterator result;
		if (source instanceof List) {
			List list = (List) source;
			// min keeps the start valid, so skipping 5 of 3 elements gives subList(3, 3), an empty
			// iterator; a negative count reaches subList and throws IndexOutOfBoundsException.
			result = list.subList(Math.min(list.size(), this.numberToSkip), list.size()).iterator();
		} else {
			Iterator iterator = source.iterator();
			int numberToAdvance = this.numberToSkip;
			if (iterator == null) {
				throw null;
			} else {
				t.c(numberToAdvance >= 0, "numberToAdvance must be nonnegative");

				int i;
				// Stops early when the source runs out, so skipping more elements than exist
				// leaves an exhausted iterator rather than failing.
				for (i = 0; i < numberToAdvance && iterator.hasNext(); ++i) {
					iterator.next();
				}

				result = new fn(iterator);
			}
		}

		return result;
	}

	@Override
	public final String toString() {
		Iterator iterator = ((Iterable) formatter.a(this)).iterator();
		boolean first = true;
		StringBuilder builder = new StringBuilder("[");

		while (iterator.hasNext()) {
			if (!first) {
				builder.append(", ");
			}

			first = false;
			builder.append(iterator.next());
		}
		builder.append(']');

		return builder.toString();
	}
}

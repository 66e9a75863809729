package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The ranges of a text between its delimiters, found lazily as they are iterated. */
public final class DelimitedSequence implements Iterable<IntRange2> {
    public final CharSequence text;
    public final DelimiterMatcher matcher;

    public DelimitedSequence(CharSequence text, DelimiterMatcher matcher) {
        this.text = text;
        this.matcher = matcher;
    }

    @Override
    public Iterator<IntRange2> iterator() {
        return new Iterator<IntRange2>() {
            private int currentStartIndex = 0;
            private int nextSearchIndex = 0;
            private boolean done = false;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public IntRange2 next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                int[] match = nextSearchIndex > text.length() ? null : matcher.find(text, nextSearchIndex);
                if (match == null) {
                    done = true;
                    return new IntRange2(currentStartIndex, text.length() - 1);
                }
                IntRange2 range = new IntRange2(currentStartIndex, match[0] - 1);
                currentStartIndex = match[0] + match[1];
                // An empty delimiter matches again at the same place, so the search moves on by one.
                nextSearchIndex = currentStartIndex + (match[1] == 0 ? 1 : 0);
                return range;
            }
        };
    }
}

/*
 * Joins the string forms of an iterable's elements with a fixed separator built from one
 * character.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public class TextJoiner {
    public final String separator;

    public static TextJoiner on(char c) {
        return new TextJoiner(String.valueOf(c));
    }

    /**
     * For example, on(',') joining "a" and 1 gives "a,1"; an empty iterable gives an empty string.
     */
    public final String join(Iterable<?> iterable) {
        Iterator<?> it = iterable.iterator();
        Appendable appendable = new StringBuilder();
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null element at any position throws NullPointerException, and the text built
                // so far is discarded.
                if (next == null) {
                    throw new NullPointerException();
                } else if (next instanceof CharSequence) {
                    appendable.append((CharSequence) next);
                } else {
                    appendable.append(next.toString());
                }
                // The separator is written before each element after the first, so none trails.
                while (it.hasNext()) {
                    appendable.append((CharSequence) this.separator);
                    Object next2 = it.next();
                    if (next2 == null) {
                        throw new NullPointerException();
                    } else if (next2 instanceof CharSequence) {
                        appendable.append((CharSequence) next2);
                    } else {
                        appendable.append(next2.toString());
                    }
                }
            }
            return appendable.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private TextJoiner(String str) {
        // A null separator throws NullPointerException.
        if (str != null) {
            this.separator = str;
            return;
        }
        throw null;
    }
}

/*
 * An immutable start/end pair whose fields are tagged with zq names. Equality compares both ints,
 * and toString prints a JsonSelectedTextRangeParams label.
 */
package unnamed;

public final class SelectedTextRange {
    @zq("start")
    public final int start;

    @zq("end")
    public final int end;

    public SelectedTextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SelectedTextRange)
                    && start == ((SelectedTextRange) obj).start
                    && end == ((SelectedTextRange) obj).end;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2 * 31 + 5 = 67, so equal ranges always share a
        // hash.
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return "JsonSelectedTextRangeParams(start=" + start + ", end=" + end + ")";
    }
}

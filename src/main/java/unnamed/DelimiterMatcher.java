package unnamed;

import java.util.List;

/** Finds the first place in a text where one of the delimiters stands. */
public final class DelimiterMatcher {
    public final List<String> delimiters;

    public DelimiterMatcher(List<String> delimiters) {
        this.delimiters = delimiters;
    }

    /**
     * The index and length of the first delimiter found at or after {@code startIndex} (the earlier
     * delimiter of the list where two stand at one index), or null.
     */
    public final int[] find(CharSequence text, int startIndex) {
        for (int index = Math.max(startIndex, 0); index <= text.length(); index++) {
            for (String delimiter : this.delimiters) {
                if (index + delimiter.length() <= text.length()
                        && text.toString().regionMatches(index, delimiter, 0, delimiter.length())) {
                    return new int[]{index, delimiter.length()};
                }
            }
        }
        return null;
    }
}

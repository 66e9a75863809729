/*
 * Contract for matching text at a position within a ParseContext, with a maximum length.
 */
package unnamed;

public interface TextMatcher {
    int getMaxLength();

    int matchAt(ParseContext context, CharSequence text, int position);
}

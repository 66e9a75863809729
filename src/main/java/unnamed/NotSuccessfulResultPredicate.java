/*
 * Filter that passes any value that is not a SuccessfulResult, null included, since instanceof is
 * false for null.
 */
package unnamed;

public final class NotSuccessfulResultPredicate<T> implements Filter {
    public static final NotSuccessfulResultPredicate instance = new NotSuccessfulResultPredicate<>();

    @Override
    public final boolean test(Object obj) {
        return !((BaseMapper) obj instanceof SuccessfulResult);
    }
}

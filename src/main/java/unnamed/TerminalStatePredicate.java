/*
 * Accepts a state only when it is a ContentItemType or a TurnedOff; null fails both checks and
 * gives false.
 */
package unnamed;

public final class TerminalStatePredicate<T> implements Filter {
    public static final TerminalStatePredicate INSTANCE = new TerminalStatePredicate<>();

    @Override
    public final boolean test(Object value) {
        FilterState state = (FilterState) value;
        return state instanceof ContentItemType || state instanceof TurnedOff;
    }
}

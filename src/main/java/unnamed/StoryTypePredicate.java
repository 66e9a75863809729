/*
 * Filter that accepts auth events that are ContentItemType or TurnedOff instances.
 */
package unnamed;

public final class StoryTypePredicate<T> implements Filter {
    public static final StoryTypePredicate INSTANCE = new StoryTypePredicate<Object>();

    @Override
    public final boolean test(Object state) {
        // Input that is not an AuthEvent throws ClassCastException; null passes the cast and tests
        // false.
        state = (AuthEvent)state;
        return (state instanceof ContentItemType || state instanceof TurnedOff);
    }
}

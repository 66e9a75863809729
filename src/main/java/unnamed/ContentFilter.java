/*
 * Singleton filter passing only ContentItemType or TurnedOff events; an input that is not an
 * AuthEvent makes the cast throw.
 */
package unnamed;

public final class ContentFilter<T> implements Filter {
    public static final ContentFilter INSTANCE = new ContentFilter<>();

    @Override
    public final boolean test(Object it) {
        AuthEvent event = (AuthEvent) it;
        return event instanceof ContentItemType || event instanceof TurnedOff;
    }

}

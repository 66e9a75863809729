/*
 * Filter that accepts an AuthEvent only when it is a ContentItemType or equals
 * EmptyAuthEvent.INSTANCE. All other events are rejected, and input that is not an AuthEvent fails
 * the cast.
 */
package unnamed;

public final class TypeMatchFilter2<T> implements Filter {
    public static final TypeMatchFilter2 INSTANCE;

    static {
        TypeMatchFilter2 aTypeMatchFilter2 = new TypeMatchFilter2<>();
        INSTANCE = aTypeMatchFilter2;
    }

    public TypeMatchFilter2() {
    }

    @Override
    public final boolean test(Object object) {
        AuthEvent event = (AuthEvent) object;
        return event instanceof ContentItemType || Preconditions.areEqual(event, EmptyAuthEvent.INSTANCE);
    }
}

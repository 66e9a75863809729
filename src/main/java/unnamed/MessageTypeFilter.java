package unnamed;

/**
 * Shared filter that passes only AuthEvents that are TurnedOn or TurnedOff. A null input yields
 * false, and an input that is not an AuthEvent fails the cast.
 */
public final class MessageTypeFilter<T> implements Filter {
    public static final MessageTypeFilter INSTANCE;

    static {
        INSTANCE = new MessageTypeFilter();
    }

    public MessageTypeFilter() {
        super();
    }

    @Override
    public final boolean test(Object value) {
        AuthEvent event = (AuthEvent)value;
        return event instanceof TurnedOn || event instanceof TurnedOff;
    }
}

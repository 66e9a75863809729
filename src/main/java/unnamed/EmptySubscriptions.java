package unnamed;

/**
 * Ends observers that get nothing.
 */
public final class EmptySubscriptions {
    private EmptySubscriptions() {
    }

    /** Subscribes {@code observer} with a spent subscription and completes it. */
    public static void complete(Observer3<?> observer) {
        observer.onSubscribe(EmptyComponent.INSTANCE);
        observer.onComplete();
    }
}

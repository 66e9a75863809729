package unnamed;

/** A subscription with nothing behind it: requests and cancellation do nothing. */
public enum EmptySubscription implements Subscription2 {
    INSTANCE;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    /** Hands the subscriber this empty subscription, then completes it at once. */
    public static void complete(Subscriber<?> subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }
}

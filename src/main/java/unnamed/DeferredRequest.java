package unnamed;

/** Requests n items from a subscription when run; used to move a request onto a worker thread. */
public final class DeferredRequest implements Runnable {
    public final Subscription2 subscription;
    public final long n;

    public DeferredRequest(Subscription2 subscription, long n) {
        this.subscription = subscription;
        this.n = n;
    }

    @Override
    public final void run() {
        this.subscription.request(this.n);
    }
}

/*
 * Stateless singleton: createFlow wraps itself and a boolean supplier in FlowAction to build an
 * Observable2, and createScheduler returns a disposable over an empty runnable.
 */
package unnamed;

public final class StreamFactory implements Dependencies {
    public static final StreamFactory INSTANCE = new StreamFactory();

    public static Disposable createScheduler() {
        Disposable fromRunnable = Preconditions2.fromRunnable(Functions.emptyRunnable);
        return fromRunnable;
    }

    public final Observable2<Object> createFlow(ResultSupplier<Boolean> resultSupplier) {
        return Observable2.create(new FlowAction(this, resultSupplier));
    }
}

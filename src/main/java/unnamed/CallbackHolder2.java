package unnamed;

/**
 * The callbacks that CallbackObserver3 runs around the signals of a single-value stream
 * (CallbackObserver3's sense of CallbackHolder; unnamed.CallbackHolder is a list of callbacks).
 */
public final class CallbackHolder2<T> {
    public final ValueConsumer2<? super Disposable> onSubscribe;
    public final ValueConsumer2<? super T> onSuccess;
    public final ValueConsumer2<? super Throwable> onError;
    public final Runnable onComplete;
    public final Runnable onFinally;
    public final Runnable onDispose;

    public CallbackHolder2(ValueConsumer2<? super Disposable> onSubscribe, ValueConsumer2<? super T> onSuccess,
            ValueConsumer2<? super Throwable> onError, Runnable onComplete, Runnable onFinally, Runnable onDispose) {
        this.onSubscribe = onSubscribe;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onFinally = onFinally;
        this.onDispose = onDispose;
    }
}

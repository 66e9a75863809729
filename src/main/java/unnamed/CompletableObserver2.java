package unnamed;

/** Observes a completable: its upstream, then completion or an error. */
public interface CompletableObserver2 {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}

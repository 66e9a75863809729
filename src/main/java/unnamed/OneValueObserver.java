package unnamed;

/**
 * Receives what a source of at most one value delivers: the handle first, then one value, an
 * error or the completion.
 */
public interface OneValueObserver {
    void onSubscribe(CancelHandle upstream);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}

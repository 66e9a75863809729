package com.belrorix.camerakit.internal;

import unnamed.Disposable;

/**
 * Receives the subscription and then the end (an error or completion) of a source; a source of
 * items also pushes them with {@link #onNext}.
 */
public interface Emitter<T> {

    void onSubscribe(Disposable d);

    void onError(Throwable error);

    void onComplete();

    /** Pushes an item. Receivers of sources without items do not take any. */
    default void onNext(T value) {
        throw new IllegalStateException("This receiver takes no items: " + value);
    }

    /** Takes the disposable of the work that feeds this receiver: it is handed on as its subscription. */
    default void setDisposable(Disposable d) {
        onSubscribe(d);
    }

    /** Ends this receiver once the work that feeds it has run: it completes. */
    default void release() {
        onComplete();
    }
}

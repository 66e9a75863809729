package com.belrorix.camerakit.internal;

/** A downstream that can turn a value down, so that the source need not count it. */
public interface ConditionalDownstream<T> {
    void onNext(T t);

    /** Takes the value unless it is turned down; answers whether it was taken. */
    boolean tryOnNext(T t);

    void onError(Throwable t);

    void onComplete();
}

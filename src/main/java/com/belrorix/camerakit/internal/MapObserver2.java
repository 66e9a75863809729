/*
 * Sits between an upstream source and a downstream observer and applies the mapper to each item. A
 * mapper exception or a null result reaches downstream as onError instead of an item. Completion
 * and errors pass through as they are, and disposal goes to the upstream.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class MapObserver2 implements Observer3, Disposable {

  /** The downstream observer. */
  public final Observer3 downstream;

  /** The mapper function. */
  public final IoThrowingFunction mapper;

  /** The upstream subscription. */
  public Disposable upstream;

  /**
   * Constructs a map observer.
   *
   * @param actual The downstream observer
   * @param mapper The mapper function
   */
  public MapObserver2(Observer3 actual, IoThrowingFunction mapper) {
    downstream = actual;
    this.mapper = mapper;
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    // validate accepts only the first subscription, so downstream receives onSubscribe once.
    if (DisposableHelper.validate(upstream, disposable)) {
      upstream = disposable;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }

  @Override
  public final void onNext(Object t) {
    Object v;
    try {
      v = mapper.apply(t);
      // A null mapper result becomes a NullPointerException here and is routed to onError by the
      // catch below.
      Objects.requireNonNull(v, "The mapper returned a null item");
    } catch (Throwable e) {
      // Fatal errors are rethrown instead of being delivered downstream.
      FatalErrors.throwIfFatal(e);
      downstream.onError(e);
      return;
    }
    downstream.onNext(v);
  }

  @Override
  public final void dispose() {
    Disposable current = upstream;
    // The field is marked DISPOSED before the old upstream is disposed, so isDisposed reports true
    // from then on.
    upstream = DisposableHelper.DISPOSED;
    current.dispose();
  }

  @Override
  public final void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public final boolean isDisposed() {
    // Requires that onSubscribe or dispose has run first; before that, upstream is null.
    return upstream.isDisposed();
  }
}

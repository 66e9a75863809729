/*
 * Observer that, for each upstream value, disposes the inner source started for the previous value
 * and subscribes the inner source the mapper returns, through a DebouncedEmitter that carries the
 * value and its sequence index. On completion a pending emitter is emitted before downstream
 * completes; a mapper failure disposes everything and reports the error downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DebounceObserver<T, U> implements DisposableResource, Observer3<T> {
  public final Observer3<? super T> downstream;
  public final ThrowingFunction<? super T, ? extends ValueSource<U>> mapper;

  public DisposableResource upstream;

  public final AtomicReference<DisposableResource> currentDisposable = new AtomicReference<>();

  /**
   * Incremented on every accepted value and handed to each emitter as its sequence number.
   */
  public volatile long index;

  public boolean done;

  public DebounceObserver(Observer3<? super T> actual,
                          ThrowingFunction<? super T, ? extends ValueSource<U>> mapper) {
    this.downstream = actual;
    this.mapper = mapper;
  }

  @Override
  public final void onSubscribe(DisposableResource d) {
    if (DisposalHelper.validate(this.upstream, d)) {
      this.upstream = d;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(T t) {
    if (done) {
      return;
    }
    long idx = index + 1;
    index = idx;

    DisposableResource d = currentDisposable.get();
    if (d != null) {
      d.dispose();
    }

    ValueSource p;

    try {
      p = Preconditions3.checkNotNull(mapper.apply(t), "The ObservableSource supplied is null");
    } catch (Throwable e) {
      Preconditions2.throwIfFatal(e);
      dispose();
      downstream.onError(e);
      return;
    }

    DebouncedEmitter<T, U> dis = new DebouncedEmitter<>(this, idx, t);
    // Subscribes only if no other emitter replaced the previous one since it was read; if the swap
    // loses, the new inner source is never subscribed.
    if (currentDisposable.compareAndSet(d, dis)) {
      p.subscribe(dis);
    }
  }

  @Override
  public final void onError(Throwable e) {
    DisposalHelper.dispose(currentDisposable);
    downstream.onError(e);
  }

  @Override
  public final void onComplete() {
    if (done) {
      return;
    }
    done = true;

    DisposableResource d = currentDisposable.get();
    // If the slot was already disposed, for example after a mapper error, completion is not
    // forwarded.
    if (d != DisposalHelper.DISPOSED) {
      @SuppressWarnings("unchecked")
      DebouncedEmitter<T, U> dis = (DebouncedEmitter<T, U>) d;
      if (dis != null) {
        dis.emit();
      }
      DisposalHelper.dispose(currentDisposable);
      downstream.onComplete();
    }
  }

  @Override
  public final void dispose() {
    upstream.dispose();
    DisposalHelper.dispose(currentDisposable);
  }

  @Override
  public final boolean isDisposed() {
    return upstream.isDisposed();
  }
}

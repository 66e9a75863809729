/*
 * Emits a running count to a single-value observer each time run is invoked, until disposed. The
 * upstream Disposable is held in the AtomicReference itself, so dispose and isDisposed work on
 * that shared slot. The stream-observer constructor adapts each count into an onNext call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable
{
  public final SingleObserver<? super Long> downstream;

  public long counter;

  public IntervalObserver(SingleObserver<? super Long> downstream)
  {
    this.downstream = downstream;
  }

  /** Hands each count to a stream observer as its next item. */
  public IntervalObserver(Observer3<? super Long> downstream)
  {
    this(new SingleObserver<Long>()
    {
      @Override
      public void onSubscribe(Disposable d)
      {
        downstream.onSubscribe(d);
      }

      @Override
      public void onSuccess(Long count)
      {
        downstream.onNext(count);
      }

      @Override
      public void onError(Throwable e)
      {
        downstream.onError(e);
      }
    });
  }

  @Override
  public void dispose()
  {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed()
  {
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void run()
  {
    // Once dispose has stored the DISPOSED marker, further scheduled runs emit nothing.
    if (get() != DisposableHelper.DISPOSED)
    {
      // Post-increment: the first run emits 0, the second 1, and so on.
      downstream.onSuccess(counter++);
    }
  }
}

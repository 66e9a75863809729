/*
 * Flat-maps each upstream value into a MaybeSource and forwards inner successes downstream,
 * finishing once the upstream and all inner sources have terminated. The inherited AtomicInteger
 * is a work-in-progress counter. The thread that raises it from 0 either emits directly or runs
 * drainLoop, while other threads queue their values and raise the counter so the draining thread
 * loops again. Errors are gathered in errors; without delayErrors the first one cancels all
 * sources and is reported at once.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver<T, R> extends AtomicInteger
        implements Disposable, SingleObserver<T>
{
  public final SingleObserver<? super R> downstream;
  public final Function5<? super T, ? extends MaybeSourceBase<? extends R>> mapper;
  /**
   * False reports the first error as soon as it is seen; true holds errors until every source is
   * done.
   */
  public final boolean delayErrors;
  public volatile boolean cancelled;
  public Disposable upstream;
  /**
   * Holds the inner observers that are still running, so dispose and early errors can cancel them
   * together.
   */
  public final CompositeDisposable2 disposables;
  public final ThrowableHolder errors;
  /**
   * Counts live sources, starting at 1 for the upstream and rising by one per inner subscription;
   * 0 means no more values can arrive.
   */
  public final AtomicInteger active;

  /**
   * Created only when an inner success finds another thread draining; stays null while every value
   * is emitted directly.
   */
  public final AtomicReference<SpscArrayQueue<R>> queue;

  public void drainLoop()
  {
    SingleObserver<? super R> downstream = this.downstream;
    AtomicInteger active = this.active;
    AtomicReference<SpscArrayQueue<R>> queue = this.queue;
    // missed is the number of drain requests this pass has taken over; subtracting it later lets
    // requests that arrived in the meantime trigger another pass.
    int missed = 1;
    for (; ; )
    {
      // After dispose, queued values are dropped rather than emitted.
      if (cancelled)
      {
        SpscArrayQueue<R> q = queue.get();
        if (q != null)
          q.clear();
        return;
      }

      // Without delayErrors, a pending error ends the stream before any queued value is emitted.
      if (!delayErrors)
      {
        final ThrowableHolder errors = this.errors;
        Throwable ex = errors.get();
        if (ex != null)
        {
          ex = ExceptionHelper.terminate(errors);
          SpscArrayQueue<R> q = this.queue.get();
          if (q != null)
            q.clear();

          downstream.onError(ex);
          return;
        }
      }

      // active is read before polling, so seeing 0 together with an empty queue means no value can
      // still be on its way.
      boolean d = active.get() == 0;
      SpscArrayQueue<R> q = queue.get();
      R v = null;
      if (q != null)
        v = q.poll();

      boolean empty = v == null;

      // Everything is done and nothing is left, so report any gathered error (the delayErrors
      // case) or complete.
      if (d && empty)
      {
        Throwable ex = ExceptionHelper.terminate(errors);
        if (ex != null)
          downstream.onError(ex);
        else
          downstream.onComplete();
        return;
      }

      if (empty)
      {
        // Example: missed is 1 and two drain calls arrived meanwhile, so the counter is 3;
        // subtracting 1 leaves 2, and the loop runs again to serve both calls.
        missed = addAndGet(-missed);
        if (missed == 0)
          return;
      } else
        downstream.onSuccess(v);
    }
  }

  @Override
  public void onError(Throwable e)
  {
    active.decrementAndGet();
    // An upstream failure removes the upstream's share of active; if the error cannot be recorded
    // it goes to CommonUtils.onError instead.
    if (ExceptionHelper.addThrowable(errors, e))
    {
      if (!delayErrors)
        disposables.dispose();
      drain();
    } else
      CommonUtils.onError(e);
  }

  @Override
  public void onSubscribe(Disposable d)
  {
    // Only the first upstream Disposable passes validate.
    if (DisposableHelper.validate(upstream, d))
    {
      upstream = d;
      // Downstream receives this observer as its Disposable, so disposing it cancels the upstream
      // and all inners.
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onComplete()
  {
    active.decrementAndGet();
    drain();
  }

  @Override
  public void dispose()
  {
    // cancelled is set first, so a running drain loop sees it and drops queued values.
    cancelled = true;
    upstream.dispose();
    disposables.dispose();
  }

  /**
   * Observes one MaybeSource and keeps its own Disposable so the parent's composite can cancel it;
   * it removes itself from that composite when it terminates.
   */
  public final class InnerObserver extends AtomicReference<Disposable>
          implements Disposable, MaybeObserver<R>
  {
    @Override
    public void onSubscribe(Disposable d)
    {
      DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(R t)
    {
      MaybeFlatMapObserver<T, R> maybe = MaybeFlatMapObserver.this;
      maybe.disposables.delete(this);
      // Fast path: when no drain is running, move the counter from 0 to 1 and emit straight
      // downstream without queuing.
      if (maybe.get() == 0 && maybe.compareAndSet(0, 1))
      {
        maybe.downstream.onSuccess(t);
        boolean d = maybe.active.decrementAndGet() == 0;
        SpscArrayQueue<R> q = maybe.queue.get();
        // When this was the last source and nothing is queued, the stream finishes here instead of
        // draining.
        if (d && (q == null || q.isEmpty()))
        {
          final Throwable ex = ExceptionHelper.terminate(maybe.errors);
          if (ex != null)
            maybe.downstream.onError(ex);
          else
            maybe.downstream.onComplete();
          return;
        }
        // Other threads raised the counter while this value was emitted, so their work is handled
        // by the drainLoop below.
        if (maybe.decrementAndGet() == 0)
          return;
      } else
      {
        SpscArrayQueue<R> q;
        // Slow path: another thread is draining, so queue the value; the compare-and-set loop
        // makes concurrent inners agree on a single queue.
        do
        {
          q = maybe.queue.get();
          if (q != null)
            break;
          q = new SpscArrayQueue<>(QueueDefaults.DEFAULT_CAPACITY);
        } while (!maybe.queue.compareAndSet(null, q));
        // Several inners can offer at once into a single-producer queue, so offers are serialized
        // on the queue.
        synchronized (q)
        {
          q.offer(t);
        }
        // active drops only after the value is queued, so a drain that sees 0 also sees this
        // value.
        maybe.active.decrementAndGet();
        if (maybe.getAndIncrement() != 0)
          return;
      }
      maybe.drainLoop();
    }

    @Override
    public void onError(Throwable e)
    {
      MaybeFlatMapObserver<T, R> maybe = MaybeFlatMapObserver.this;
      maybe.disposables.delete(this);
      if (ExceptionHelper.addThrowable(maybe.errors, e))
      {
        // Without delayErrors, an inner error cancels the upstream and every other inner right
        // away.
        if (!maybe.delayErrors)
        {
          maybe.upstream.dispose();
          maybe.disposables.dispose();
        }
        maybe.active.decrementAndGet();
        maybe.drain();
      } else
        CommonUtils.onError(e);
    }

    @Override
    public void onComplete()
    {
      MaybeFlatMapObserver<T, R> maybe = MaybeFlatMapObserver.this;
      maybe.disposables.delete(this);
      // An inner that completes empty on the fast path may be the last source and end the stream
      // here; otherwise pending work is drained.
      if (maybe.get() == 0 && maybe.compareAndSet(0, 1))
      {
        boolean d = maybe.active.decrementAndGet() == 0;
        SpscArrayQueue<R> q = maybe.queue.get();
        if (d && (q == null || q.isEmpty()))
        {
          final Throwable ex = ExceptionHelper.terminate(maybe.errors);
          if (ex != null)
            maybe.downstream.onError(ex);
          else
            maybe.downstream.onComplete();
          return;
        }

        if (maybe.decrementAndGet() == 0)
          return;
        maybe.drainLoop();
      } else
      {
        // Another thread is draining, so this thread only retires the source and leaves a drain
        // request.
        maybe.active.decrementAndGet();
        maybe.drain();
      }
    }

    @Override
    public void dispose()
    {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed()
    {
      return DisposableHelper.isDisposed(get());
    }

  }

  public MaybeFlatMapObserver(
          final SingleObserver<? super R> downstream,
          final Function5<? super T, ? extends
                  MaybeSourceBase<? extends R>> mapper,
          final boolean delayErrors)
  {
    this.downstream = downstream;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.disposables = new CompositeDisposable2();
    this.errors = new ThrowableHolder();
    this.active = new AtomicInteger(1);
    this.queue = new AtomicReference<>();
  }

  @Override
  public boolean isDisposed()
  {
    return cancelled;
  }

  public void drain()
  {
    // Only the caller that moves the counter up from 0 runs the loop; later callers just leave an
    // increment for it to notice.
    if (getAndIncrement() == 0)
      drainLoop();
  }

  @Override
  public void onSuccess(T value)
  {
    MaybeSourceBase<? extends R> ms;
    try
    {
      ms = Preconditions3.checkNotNull(
              mapper.apply(value),
              "The mapper returned a null MaybeSource");
    } catch (Throwable ex)
    {
      // When the mapper throws or returns null, fatal throwables are rethrown; otherwise the
      // upstream is cancelled and the error goes through onError.
      CommonUtils.throwIfFatal(ex);
      upstream.dispose();
      onError(ex);
      return;
    }
    // active is raised before subscribing, so the inner cannot bring it to 0 and end the stream
    // early.
    active.getAndIncrement();
    InnerObserver inner = new InnerObserver();
    // The inner subscribes only if the observer is not cancelled and the composite accepts it; a
    // disposed composite rejects new members.
    if (!cancelled && disposables.add(inner))
      ((SubscribableMaybe<? extends R>) ms).subscribe(inner);
  }
}

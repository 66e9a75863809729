/*
 * Collects upstream items into a single buffer and hands that buffer downstream through the drain
 * queue when upstream completes. onSubscribe creates the buffer from the supplier and creates the
 * boundary observer. It then passes this object to downstream and subscribes the boundary source,
 * unless downstream cancelled in the meantime. onNext and onComplete share currentBuffer under the
 * object lock; onComplete takes the buffer and nulls it, so items that arrive later are dropped.
 * dispose cancels both subscriptions and clears the queue when it wins entry.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundarySubscriber2<T, U extends Collection<? super T>, B> extends DrainSubscriber2<T, U, U> implements Disposable, Observer3<T> {

  public final Callable<U> bufferSupplier;
  public final Publisher<B> boundary;
  public Disposable upstreamSubscription;
  public Disposable boundarySubscription;
  public U currentBuffer;

  public BufferBoundarySubscriber2(Observer3<? super U> observer, Callable<U> callable, Publisher<B> observableSource) {
    super(observer, new LinkedQueue<>());
    this.bufferSupplier = callable;
    this.boundary = observableSource;
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    if (!DisposableHelper.validate(this.upstreamSubscription, disposable)) {
      return;
    }
    this.upstreamSubscription = disposable;
    Collection buffer;
    // If the supplier fails, this object is marked cancelled, upstream is disposed and the error
    // goes downstream, and the boundary is never subscribed.
    try {
      buffer = Preconditions3.checkNotNull(this.bufferSupplier.call(), "The buffer supplied is null");
    } catch (Throwable e) {
      Preconditions2.throwIfFatal(e);
      this.cancelled = true;
      disposable.dispose();
      EmptyDisposable2.error(e, this.downstream);
      return;
    }

    this.currentBuffer = (U) buffer;
    BufferBoundarySubscriber boundaryObserver = new BufferBoundarySubscriber<>(this);
    this.boundarySubscription = boundaryObserver;
    this.downstream.onSubscribe(this);
    // Downstream may dispose during its own onSubscribe; checking cancelled here avoids
    // subscribing the boundary after that.
    if (!this.cancelled) {
      this.boundary.subscribe(boundaryObserver);
    }
  }

  @Override
  public final void accept(Object obj) {
    Collection buffer = (Collection) obj;
    // Receives a finished buffer and forwards it to downstream unchanged.
    this.downstream.onNext((U) buffer);
  }

  @Override
  public final void onError(Throwable e) {
    this.dispose();
    this.downstream.onError(e);
  }

  @Override
  public final void onComplete() {
    Collection buffer;
    synchronized (this) {
      buffer = this.currentBuffer;
      if (buffer == null) {
        return;
      }

      // Nulling the buffer under the lock makes onComplete act only once and makes later onNext
      // calls return without adding.
      this.currentBuffer = null;
    }

    this.worker.offer(buffer);
    this.done = true;
    // Only the caller that enters the work-in-progress section runs the drain loop over the queue.
    if (this.enter()) {
      Preconditions2.drainLoop(this.worker, this.downstream, this, this);
    }

  }

  @Override
  public final void onNext(T obj) {
    synchronized (this) {
      U buffer = this.currentBuffer;
      if (buffer == null) {
        return;
      }

      buffer.add(obj);
    }

  }

  @Override
  public final boolean isDisposed() {
    return this.cancelled;
  }

  @Override
  public final void dispose() {
    if (!this.cancelled) {
      this.cancelled = true;
      this.boundarySubscription.dispose();
      this.upstreamSubscription.dispose();
      // The queue is cleared only when no drain is running; otherwise it is left to the caller
      // that is draining.
      if (this.enter()) {
        this.worker.clear();
      }

    }
  }


}

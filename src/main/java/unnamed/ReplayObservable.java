/*
 * Connectable flowable that shares one upstream subscription among many subscribers, through a
 * ReplayConnection held in an AtomicReference. connect subscribes the source once per connection.
 * subscribeActual adds each subscriber to the connection and drains to it, or replays the end
 * signal. onSubscribe clears the reference, so a later call makes a new connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayObservable<T>
  extends ConnectableFlowableBase<T>
  implements Resettable, Connectable<T>
{
  public final int bufferSize;
  public final AtomicReference<ReplayConnection<T>> connection;
  public final Publisher2<T> source;
  
  public ReplayObservable(Publisher2<T> paramPublisher, int paramInt)
  {
    source = paramPublisher;
    bufferSize = paramInt;
    connection = new AtomicReference<>();
  }
  
  @Override
  public final void connect(Consumer2<? super Disposable2> paramConsumer2)
  {
    ReplayConnection<T> localReplayConnection;
    for (;;)
    {
      // Loops until it holds a connection that is not disposed. A missing or disposed one is
      // replaced by CAS, and a lost race retries with whatever the winner stored.
      localReplayConnection = connection.get();
      if ((localReplayConnection != null) && (!localReplayConnection.isDisposed())) {
        break;
      }
      ReplayConnection<T> localReplayConnection1 = new ReplayConnection<>(connection, bufferSize);
      if (connection.compareAndSet(localReplayConnection, localReplayConnection1))
      {
        localReplayConnection = localReplayConnection1;
        break;
      }
    }
    // Only the caller that flips connected from false to true subscribes the source, so repeated
    // or racing connects subscribe it once per connection.
    boolean bool = (!localReplayConnection.connected.get()) && (localReplayConnection.connected.compareAndSet(false, true));
    try
    {
      // The consumer gets the connection before the source is subscribed. If it throws, the error
      // propagates through throwIfFatal or wrap, and the source is not subscribed.
      paramConsumer2.accept(localReplayConnection);
    }
    catch (Throwable localThrowable)
    {
      Preconditions.throwIfFatal(localThrowable);
      throw ExceptionHelper.wrap(localThrowable);
    }
    if (bool) {
      source.subscribe(localReplayConnection);
    }
  }
  
  @Override
  public final void onSubscribe(Disposable2 paramDisposable2)
  {
    // Clears the slot only while it still holds this connection, so a newer connection stays in
    // place.
    connection.compareAndSet((ReplayConnection)paramDisposable2, null);
  }
  
  @Override
  public final void subscribeActual(Subscriber<? super T> paramSubscriber)
  {
    ReplayConnection<T> localReplayConnection;
    for (;;)
    {
      localReplayConnection = connection.get();
      // Unlike connect, this reuses an existing connection even if it is disposed.
      if (localReplayConnection != null) {
        break;
      }
      ReplayConnection<T> localReplayConnection1 = new ReplayConnection<>(connection, bufferSize);
      if (connection.compareAndSet(localReplayConnection, localReplayConnection1))
      {
        localReplayConnection = localReplayConnection1;
        break;
      }
    }
    DrainSubscription localDrainSubscription = new DrainSubscription<>(paramSubscriber, localReplayConnection);
    paramSubscriber.onSubscribe(localDrainSubscription);
    boolean bool;
    for (;;)
    {
      DrainSubscription[] arrayOfDrainSubscription1 = (DrainSubscription[])localReplayConnection.subscribers.get();
      DrainSubscription[] arrayOfDrainSubscription3 = ReplayConnection.EMPTY;
      bool = false;
      // the connection has already terminated
      if (arrayOfDrainSubscription1 == arrayOfDrainSubscription3) {
        break;
      }
      int i = arrayOfDrainSubscription1.length;
      // Copy-on-write: a one-larger array is built and swapped in by CAS, retrying if another
      // thread changed the array first.
      DrainSubscription[] arrayOfDrainSubscription2 = new DrainSubscription[i + 1];
      System.arraycopy(arrayOfDrainSubscription1, 0, arrayOfDrainSubscription2, 0, i);
      arrayOfDrainSubscription2[i] = localDrainSubscription;
      if (localReplayConnection.subscribers.compareAndSet(arrayOfDrainSubscription1, arrayOfDrainSubscription2))
      {
        bool = true;
        break;
      }
    }
    if (bool)
    {
      // A subscriber that cancelled during onSubscribe is removed at once instead of drained.
      if (localDrainSubscription.isCancelled())
      {
        localReplayConnection.remove(localDrainSubscription);
        return;
      }
      localReplayConnection.drain();
      return;
    }
    // Not added because the connection has ended: the stored error is sent if there is one,
    // otherwise completion.
    Throwable localThrowable = localReplayConnection.error;
    if (localThrowable != null)
    {
      paramSubscriber.onError(localThrowable);
      return;
    }
    paramSubscriber.onComplete();
  }
}

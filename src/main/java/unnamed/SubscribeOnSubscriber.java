/*
 * Subscribes to an upstream publisher on a worker thread and passes its signals straight to the
 * downstream subscriber. run performs the subscription and records its thread in the inherited
 * reference. Requests that arrive before the upstream subscription exists are summed in source and
 * later forwarded by onSubscribe or by request itself. When immediateRequests is false, requests
 * from other threads are scheduled onto the worker. Completion, error and cancel each dispose of
 * the worker.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSubscriber<T>
  extends AtomicReference<Thread>
  implements Subscription2, Runnable, FlowableSubscriber2<T>
{
  public final Subscriber<? super T> downstream;
  public final boolean immediateRequests;
  public final AtomicReference<Subscription2> requested;
  public final AtomicLong source;
  public Publisher2<T> upstream;
  public final Worker worker;
  
  public SubscribeOnSubscriber(Subscriber<? super T> paramSubscriber, Worker paramWorker, Publisher2<T> paramPublisher, boolean paramBoolean)
  {
    downstream = paramSubscriber;
    worker = paramWorker;
    upstream = paramPublisher;
    requested = new AtomicReference<>();
    source = new AtomicLong();
    // immediateRequests is the inverse of the flag, so passing true routes requests from other
    // threads through the worker.
    immediateRequests = (paramBoolean ^ true);
  }
  
  private void requestUpstream(long paramLong, Subscription2 paramSubscription2)
  {
    // requests made off the worker thread are moved onto it
    if ((!immediateRequests) && (Thread.currentThread() != get()))
    {
      worker.schedule(new DeferredRequest(paramSubscription2, paramLong));
      return;
    }
    paramSubscription2.request(paramLong);
  }
  
  @Override
  public final void onSubscribe(Subscription2 paramSubscription2)
  {
    if (SubscriptionHelper.setOnce(requested, paramSubscription2))
    {
      // getAndSet hands the whole pending amount to exactly one caller, so accumulated demand is
      // forwarded once even when request races with this method.
      long l = source.getAndSet(0L);
      if (l != 0L) {
        requestUpstream(l, paramSubscription2);
      }
    }
  }
  
  @Override
  public final void cancel()
  {
    SubscriptionHelper.cancel(requested);
    worker.dispose();
  }
  
  @Override
  public final void onComplete()
  {
    downstream.onComplete();
    worker.dispose();
  }
  
  @Override
  public final void onError(Throwable paramThrowable)
  {
    downstream.onError(paramThrowable);
    worker.dispose();
  }
  
  @Override
  public final void onNext(T paramT)
  {
    downstream.onNext(paramT);
  }
  
  @Override
  public final void request(long paramLong)
  {
    if (SubscriptionHelper.validate(paramLong))
    {
      Subscription2 localSubscription21 = requested.get();
      if (localSubscription21 != null)
      {
        requestUpstream(paramLong, localSubscription21);
        return;
      }
      Preconditions2.add(source, paramLong);
      // Re-reading after the add covers onSubscribe running between the first read and the add;
      // whichever side takes the nonzero amount forwards it.
      Subscription2 localSubscription22 = requested.get();
      if (localSubscription22 != null)
      {
        long l = source.getAndSet(0L);
        if (l != 0L) {
          requestUpstream(l, localSubscription22);
        }
      }
    }
  }
  
  @Override
  public final void run()
  {
    // The thread is recorded before subscribing, so requests made on it during subscribe go
    // straight upstream.
    lazySet(Thread.currentThread());
    Publisher2<T> localObject = upstream;
    upstream = null;
    localObject.subscribe(this);
  }
}

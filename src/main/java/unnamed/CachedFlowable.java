/*
 * Shares one upstream connection among subscribers by keeping a single live
 * PublishSubscriptionProcessor in an AtomicReference that is also handed to ReplayOnSubscribe.
 * subscribeActual reuses that processor or installs a new one from the factory. The caller that
 * flips the processor's cancelled flag from false to true connects upstream. onSubscribe clears
 * the reference when that processor comes back, so the next subscribeActual builds a fresh one.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedFlowable<T> extends BaseFlowable<T> implements SubscribeCallback, FuseableSource<T> {
  public static final Callable EMPTY_FACTORY = new EmptyFactory();
  public final Publisher2<T> source;
  public final AtomicReference<PublishSubscriptionProcessor<T>> current;
  public final Callable<? extends EventSubscriber<T>> factory;
  public final UpstreamSource<T> upstream;

  /**
   * The same AtomicReference and factory go into both ReplayOnSubscribe and this object, so both
   * see the same current processor.
   */
  public static <T> BaseFlowable<T> create(UpstreamSource<T> upstreamFactory) {
    Callable upstreamFactory2 = new SessionFactory3<T>();
    AtomicReference atomicReference = new AtomicReference();
    return Preconditions2.onAssembly(new CachedFlowable(new ReplayOnSubscribe(atomicReference, upstreamFactory2), upstreamFactory, atomicReference, upstreamFactory2));
  }

  @Override
  public final void subscribeActual(ValueConsumer2<? super Disposable> consumer) {
    EventSubscriber obj;
    PublishSubscriptionProcessor current;
    // reuse the live processor or install a fresh one
    while (true) {
      current = this.current.get();
      // A missing or cancelled processor is replaced; if another thread swapped the reference
      // first, the compareAndSet below fails and the loop retries.
      if (current != null && !current.isCancelled()) {
        break;
      }
      try {
        obj = this.factory.call();
      } catch (Throwable th) {
        Preconditions2.throwIfFatal(th);
        throw ErrorWrapper.wrap(th);
      }
      PublishSubscriptionProcessor publishSubscriptionProcessor = new PublishSubscriptionProcessor(obj);
      if (this.current.compareAndSet(current, publishSubscriptionProcessor)) {
        current = publishSubscriptionProcessor;
        break;
      }
    }
    boolean z = false;
    // Only one caller can win this compareAndSet, so upstream is connected at most once per
    // processor.
    if (!current.cancelled.get() && current.cancelled.compareAndSet(false, true)) {
      z = true;
    }
    try {
      consumer.accept(current);
    } catch (Throwable th2) {
      // The claim is undone so that a later subscriber can still connect after this consumer
      // failed.
      if (z) {
        current.cancelled.compareAndSet(true, false);
      }
      Preconditions2.throwIfFatal(th2);
      throw ErrorWrapper.wrap(th2);
    }
    if (z) {
      this.upstream.connect(current);
    }
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    this.current.compareAndSet((PublishSubscriptionProcessor) disposable, null);
  }

  private CachedFlowable(Publisher2<T> publisher2, UpstreamSource<T> upstreamFactory, AtomicReference<PublishSubscriptionProcessor<T>> atomicReference, Callable<? extends EventSubscriber<T>> callable) {
    this.source = publisher2;
    this.upstream = upstreamFactory;
    this.current = atomicReference;
    this.factory = callable;
  }

  @Override
  public final void subscribeOuter(Subscriber<? super T> subscriber) {
    this.source.subscribe(subscriber);
  }
}

/*
 * Exposes a stream and a consumer for the same lens values, each created lazily on first request
 * from functions that receive this object.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LazyLensSource<I> implements ConsumerObservablePair, ResultSupplier {

  public final long delay;
  public final TimeUnit timeUnit;
  public final RxScheduler scheduler;
  public final ResultSupplier<Boolean> enabled;
  public final SerializableSubject<I> subject;
  public final ValueProvider lazySource;
  public final ValueProvider lazyConsumer;

  public LazyLensSource(TimeUnit timeUnit, RxScheduler scheduler, ResultSupplier<Boolean> enabled) {
    // The delay is fixed at zero whatever the timeUnit and scheduler.
    this.delay = 0L;
    this.timeUnit = timeUnit;
    this.scheduler = scheduler;
    this.enabled = enabled;
    PublishSubject3<I> publishSubject = new PublishSubject3<>();
    // Serializing the subject allows values to be pushed from several threads without overlapping
    // calls.
    this.subject = publishSubject.toSerialized();
    this.lazySource = Preconditions2.lazy(new CreateProviderFunction(this));
    this.lazyConsumer = Preconditions2.lazy(new CreateObservableFunction(this));
  }

  @Override
  @SuppressWarnings("unchecked")
   public final Object invoke() {
      // The enabled flag is read again on every call, so callers get the lazily built source while
      // it is true and the bare subject otherwise.
      return this.enabled.invoke().booleanValue() ? (Observable2) this.lazySource.getValue() : this.subject;
   }

   @Override
   public final ValueConsumer2<I> getConsumer() {
      return (ValueConsumer2) this.lazyConsumer.getValue();
   }
}

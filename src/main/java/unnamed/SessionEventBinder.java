/*
 * Wires the session streams together on subscribe and returns one CompositeDisposable2 that holds
 * both subscriptions. Filters come from the dependencies' observable and are mapped into shared
 * events that are combined with the incoming events. The combined stream, moved onto the
 * scheduler's handler component, splits two ways: badge clicks are mapped to results, and
 * NoOpDefault events pass a 3000 ms step on the timer scheduler. Both paths feed the dependencies'
 * consumer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class SessionEventBinder implements Component {
   public final Observable<StateSource3> events;
   public final Operator<BaseFilter, BaseFilter> transformer;
   public final StateRepository2 dependencies;
   public final MediaComponent scheduler;

   public SessionEventBinder(Observable<StateSource3> events, Operator<BaseFilter, BaseFilter> transformer, StateRepository2 dependencies, MediaComponent scheduler) {
      this.events = events;
      this.transformer = transformer;
      this.dependencies = dependencies;
      this.scheduler = scheduler;
   }

   @Override
   public Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   @Override
   public Disposable subscribe() {
      CompositeDisposable2 disposables = new CompositeDisposable2();
      // This filters stream is used twice: once mapped into the events and once combined with them
      // in the second subscription.
      Observable filters = this.dependencies.getObservable().e(NotEventPredicate.INSTANCE).a(this.transformer).a(ModelMapper.INSTANCE).l();
      Observable merged = this.events.e(filters.a(SharedEventMapper.INSTANCE));
      Observable mapped = merged.a(this.scheduler.getHandlerComponent()).h(ValueExtractor3.INSTANCE);
      Observable clicks = mapped.a(TypeFilter7.INSTANCE).a(BadgeClickedEvent.class).e(ClickedEventMapper.INSTANCE);
      // The 3000 ms step runs on the timer scheduler, not on the handler component used by the
      // rest of the chain.
      Observable delayed = mapped.a(DelayedEventFilter.INSTANCE).a(NoOpDefault.class).e(3000L, TimeUnit.MILLISECONDS, this.scheduler.getTimerScheduler()).e(ConstantResultFunction.INSTANCE);
      disposables.add(clicks.f(delayed).e(this.dependencies.getConsumer()));
      // The second subscription combines the merged events, the filters and Unit2, moves onto the
      // handler component and gives each result to PairConsumer2.
      disposables.add(Observable.a(merged, filters, Unit2.INSTANCE).a(this.scheduler.getHandlerComponent()).e(PairConsumer2.INSTANCE));
      return disposables;
   }
}

/*
 * Pairs incoming states with config events derived from the store and delivers each pair on the
 * handler scheduler. States are taken only until the events stream, mapped by ConfigToEventMapper,
 * first emits.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SessionStatusProvider implements Component {
   public final Observable2<TypedConsumer> states;
   public final ConfigStateHolder store;
   public final Operator<ConfigEvent, ConfigEvent> reducer;
   public final MediaComponent scheduler;

   @Override
   public final Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   public SessionStatusProvider(Observable2<TypedConsumer> states, ConfigStateHolder store, Operator<ConfigEvent, ConfigEvent> reducer, MediaComponent scheduler) {
      this.states = states;
      this.store = store;
      this.reducer = reducer;
      this.scheduler = scheduler;
   }

   @Override
   public final Disposable subscribe() {
      CompositeDisposable2 disposables = new CompositeDisposable2();
      // share().cache() gives a single upstream subscription whose emissions are shared by both
      // later uses, the takeUntil trigger and the combine.
      Observable2 events = this.store.getObservable().map(ViewStateMapper.INSTANCE).lift(this.reducer).share().cache();
      Observable2 currentStates = this.states.takeUntil(events.lift(ConfigToEventMapper.INSTANCE));
      Lenses2 combiner = Lenses2.INSTANCE;
      // This subscription is the only entry in the returned composite, so disposing the composite
      // stops the whole chain.
      disposables.add(Lenses2.combine(currentStates, events).observeOn(this.scheduler.getHandlerComponent()).subscribe(PairConsumer16.INSTANCE));
      return disposables;
   }
}

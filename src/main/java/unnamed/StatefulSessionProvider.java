/*
 * Runs two linked subscriptions. Incoming states are mapped to results on the handler scheduler
 * and pushed into the store's subject. Meanwhile the store's stream, reduced and shared, is
 * combined with the latest state and handed to StateMapper on the same scheduler. Both
 * subscriptions live in the returned composite, so one dispose ends both.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StatefulSessionProvider implements Component {
   public final Observable2<ObservableProvider2> states;
   public final StateStore store;
   public final Operator<StateEvent, StateEvent> reducer;
   public final MediaComponent scheduler;
   public final Tracer errorReporter;

   @Override
   public final Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   public StatefulSessionProvider(Observable2<ObservableProvider2> states, StateStore store, Operator<StateEvent, StateEvent> reducer, MediaComponent scheduler, Tracer errorReporter) {
      this.states = states;
      this.store = store;
      this.reducer = reducer;
      this.scheduler = scheduler;
      this.errorReporter = errorReporter;
   }

   @Override
   public final Disposable subscribe() {
      CompositeDisposable2 disposables = new CompositeDisposable2();
      // StateErrorHandler sees each result before it reaches the store's subject.
      disposables.add(this.states.observeOn(this.scheduler.getHandlerComponent()).flatMap(StateRequestMapper.INSTANCE).map(StateResultMapper.INSTANCE).doOnNext(new StateErrorHandler(this)).subscribe(this.store.getSubject()));
      Observable2 storeStates = this.store.getObservable().flatMap(StateStoreMapper.INSTANCE).lift(this.reducer).share();
      disposables.add(Observable2.combineLatest(this.states, storeStates, PairFunction.INSTANCE).observeOn(this.scheduler.getHandlerComponent()).subscribe(StateMapper.INSTANCE));
      return disposables;
   }
}

/*
 * Connects a stream of model events to a state store. It derives distinct model states from the
 * store through the converter, pairs the latest event and state on the handler scheduler, and
 * feeds the result of each event back into the store's consumer. Event intake stops once a state
 * passes the non-error filter, and disposing the returned composite ends both subscriptions.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ModelPipeline implements Component {
   public final MediaComponent scheduler;
   public final Operator<ModelState, ModelState> converter;
   public final Observable2<ModelEvent> items;
   public final AttachmentStore service;

   @Override
   public final Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   @Override
   public final Disposable2 subscribe() {
      CompositeDisposable2 disposables = new CompositeDisposable2();
      // share() is applied because states is subscribed more than once below: through takeUntil in
      // each use of limitedItems, and by combineLatest.
      final Observable2 states = this.service.getObservable().map(StateMapper4.INSTANCE).compose(this.converter).distinctUntilChanged().share();
      Observable2 limitedItems = this.items.takeUntil(states.filter(NonErrorFilter.INSTANCE));
      disposables.add(Observable2.combineLatest(limitedItems, states, Unit2.INSTANCE).observeOn(this.scheduler.getHandlerComponent()).subscribe(PairConsumer3.INSTANCE));
      Observable2 results = limitedItems.observeOn(this.scheduler.getHandlerComponent()).flatMap(ResultMapper10.INSTANCE).map(ToEmptyResult.INSTANCE);
      disposables.add(results.subscribe(this.service.getConsumer()));
      return disposables;
   }

   public ModelPipeline(Observable2<ModelEvent> items, AttachmentStore service, Operator<ModelState, ModelState> converter, MediaComponent scheduler) {
      this.items = items;
      this.service = service;
      this.converter = converter;
      this.scheduler = scheduler;
   }
}

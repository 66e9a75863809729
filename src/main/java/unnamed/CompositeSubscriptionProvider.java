/*
 * Wires a session store and a local state provider to each other and returns all their
 * subscriptions in one group. Session states are mapped through LENS_TRANSFORMER into the local
 * consumer. The local observable's events are filtered, narrowed to ClickedEvent and mapped back
 * into the store's consumer, and the plain source is subscribed alongside.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CompositeSubscriptionProvider implements Component {
   public final Observable2 source;
   public final SessionStore provider;
   public final LocalStateProvider config;

   @Override
   public final Disposable subscribe() {
      DisposableGroup group = new DisposableGroup();
      group.add(this.source.subscribe());
      Observable2<SessionState> state = this.provider.getState();
      group.add(state.map(new FunctionAdapter(ConstantsHolder.LENS_TRANSFORMER)).subscribe(this.config.getConsumer()));
      group.add(this.config.getObservable().filter(InstanceOfPredicate5.INSTANCE).ofType(ClickedEvent.class).transform(ConstantResultMapper2.INSTANCE).subscribe(this.provider.getConsumer()));
      return group;
   }

   public CompositeSubscriptionProvider(Observable2 source, SessionStore provider, LocalStateProvider config) {
      this.source = source;
      this.provider = provider;
      this.config = config;
   }

   @Override
   public final Observable2<Object> observe() {
      return ComponentDefaults.getObservable(this);
   }

}

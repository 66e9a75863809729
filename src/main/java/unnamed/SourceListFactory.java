/*
 * Builds a combined event stream for a LensSourceHub each time it is invoked. It derives six
 * streams from the hub's shared events observable, each with its own predicate instance and mapper
 * objects, and five of them also draw on hub.contentSource or hub.stateUpdates. The streams are
 * merged in a fixed order and the merge passes through an AnalyticsEventHandler, ConstantMapper14
 * and a SubscriptionCallback that holds this factory. The result is then joined with the original
 * events through BridgedObservable.a.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SourceListFactory extends Lambda implements Function0 {
   public final LensSourceHub hub;

   public SourceListFactory(LensSourceHub hub) {
      super(0);
      this.hub = hub;
   }

   @Override
   public final Object invoke() {
      BridgedObservable events = this.hub.eventSource.events();
      // The array size matches the six assignments below, so adding a stream means growing the
      // array as well.
      ObservableItemSource[] sources = new ObservableItemSource[6];
      BridgedObservable sessionEvents = events.a(TypePairPredicate.INSTANCE).h(new SessionEventMapper2(this.hub));
      BridgedObservable contentEvents = this.hub.contentSource.contentUpdates().e(events.a(IsInstancePredicate.INSTANCE)).a(LensEventFilter.INSTANCE).a(LensContentEvent.class).e(ContentInfoMapper.INSTANCE);
      BridgedObservable componentEvents = this.hub.stateUpdates.e(events.a(ComponentEventPredicate.INSTANCE)).h(ComponentExtractor.INSTANCE).h(new ComponentMapper(this.hub));
      BridgedObservable coreEvents = this.hub.stateUpdates.e(events.a(TypePredicate2.INSTANCE)).h(StateValueExtractor.INSTANCE).a(CoreEventFilter.instance).a(CoreEvent.class).h(ResponseMapper2.INSTANCE);
      BridgedObservable statsEvents = this.hub.stateUpdates.e(events.a(InstanceOfPredicate7.INSTANCE)).h(NameExtractor.INSTANCE).a(LensStatsPredicate.INSTANCE).a(LensStats.class).h(LensStatsMapper.INSTANCE);
      BridgedObservable stateEvents = this.hub.stateUpdates.e(events.a(StateEventPredicate.INSTANCE)).h(new StateEventMapper(this.hub));
      LensSourceHub owner = this.hub;
      sources[0] = sessionEvents;
      sources[1] = contentEvents;
      sources[2] = componentEvents;
      sources[3] = coreEvents;
      sources[4] = statsEvents;
      sources[5] = stateEvents;
      BridgedObservable merged = BridgedObservable.b(sources);
      // The analytics handler reports through a MetricsReporter built from
      // LensSourceHub.reporterOf of the hub.
      BridgedObservable tracked = merged.c(new AnalyticsEventHandler(new MetricsReporter(LensSourceHub.reporterOf(owner)))).h(ConstantMapper14.INSTANCE).b(new SubscriptionCallback(this)).l();
      return BridgedObservable.a(events, tracked);
   }
}

/*
 * Analytics handle that reports empty session info and opens sessions as LensSessionHandle objects
 * tied to this store. The constructor wraps a ConfigLoadCallable in a single and applies a
 * ReplayMapper and a transformer from the provider. The chain is then scheduled with the media
 * component's scheduler and turned into a connectable observable. That observable is cached in
 * attributes.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public final class LensSessionStore2 implements AnalyticsHandle {
   public final ServiceStubFactory repository;
   public final TimeConverter clock;
   public final OneArgFunction<NamedOption, String> keyMapper;
   public final RxSingle<QueryNode> events;
   public final BridgedObservable<Map<String, Object>> attributes;

   @Override
   public final SessionInfo getSessionInfo() {
      return EmptySessionInfo.INSTANCE;
   }

   @Override
   public final Session startSession() {
      DefaultSessionConfig config = DefaultSessionConfig.INSTANCE;
      LensSessionHandle handle = new LensSessionHandle(this, config);
      return new LensSession(handle);
   }

   @Override
   public final SessionHandle openSession(SessionConfig config) {
      return new LensSessionHandle(this, config);
   }

   public LensSessionStore2(ServiceStubFactory repository, MediaComponent mediaComponent, ObservableTransformerProvider transformerProvider, OneArgFunction keyMapper) {
      SystemClock3 systemClock = SystemClock3.INSTANCE;
      this.repository = repository;
      this.clock = systemClock;
      this.keyMapper = keyMapper;
      RxSingle single = RxSingle.a(new ConfigLoadCallable(this));
      SdkVendor vendor = SdkVendor.DALMENIX;
      this.events = single;
      BackpressuredSource transformed = this.events.b(new ReplayMapper(this)).a(transformerProvider.provide(TransformerKey.INSTANCE));
      SdkVendor mappedVendor = SdkVendor.DALMENIX;
      BridgedObservable observable = transformed.d(ReadOnlyCollections.b()).a(mediaComponent.getScheduler()).k().a(MapKeys.INSTANCE).a(1L).g(ReadOnlyCollections.b());
      SdkVendor sharedVendor = SdkVendor.DALMENIX;
      RxConnectableObservable connectable = observable.k();
      RxConsumer onConnect = SharedFunctions.d;
      // The connectable observable is wrapped in fx6 together with SharedFunctions.d and passed
      // through Preconditions2.cache before it is stored.
      this.attributes = Preconditions2.cache(new fx6(connectable, onConnect));
   }
}

package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public final class LensSessionStore2 implements AnalyticsHandle {
   public final ServiceStubFactory repository;
   public final TimeConverter clock;
   public final jc7<NamedOption, String> keyMapper;
   public final kl6<QueryNode> events;
   public final zk6<Map<String, Object>> attributes;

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

   public LensSessionStore2(ServiceStubFactory repository, MediaComponent mediaComponent, ObservableTransformerProvider transformerProvider, jc7 keyMapper) {
      SystemClock3 systemClock = SystemClock3.INSTANCE;
      this.repository = repository;
      this.clock = systemClock;
      this.keyMapper = keyMapper;
      kl6 single = kl6.a(new ConfigLoadCallable(this));
      SdkVendor vendor = SdkVendor.DALMENIX;
      this.events = single;
      qk6 transformed = this.events.b(new ReplayMapper(this)).a(transformerProvider.provide(TransformerKey.INSTANCE));
      SdkVendor mappedVendor = SdkVendor.DALMENIX;
      zk6 observable = transformed.d(ab7.b()).a(mediaComponent.getScheduler()).k().a(MapKeys.INSTANCE).a(1L).g(ab7.b());
      SdkVendor sharedVendor = SdkVendor.DALMENIX;
      h87 connectable = observable.k();
      om6 onConnect = qn6.d;
      this.attributes = Preconditions2.cache(new fx6(connectable, onConnect));
   }
}

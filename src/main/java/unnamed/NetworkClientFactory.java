/*
 * Builds a PrefetchComponent builder set up with the given config, the default platform, providers
 * and settings, and an empty tracking source, then returns it without building it. The update and
 * refresh streams each emit NoValue, the session, selection and event streams each emit a caster
 * instance, and the start-time stream emits 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NetworkClientFactory {
   public static NetworkClientBuilder create(NetworkConfig config) {
      PrefetchComponentBuilder builder = (PrefetchComponentBuilder)PrefetchComponent.builder();
      builder.config = config;
      AnonymousPlatform platform = AnonymousPlatform.INSTANCE;
      // Each value is null-checked before it is assigned; a null value hits throw null, which
      // throws NullPointerException.
      if(platform == null) {
         throw null;
      }
      builder.platform = platform;
      builder.providers = DefaultProviders.INSTANCE;
      NetworkClientBuilder tracked = builder.trackingSource(EmptyTrackingSource.INSTANCE);
      EventStream updates = Helpers.streamOf(NoValue.INSTANCE);
      PrefetchComponentBuilder result = (PrefetchComponentBuilder)tracked;
      if(updates == null) {
         throw null;
      }
      result.updates = updates;
      EventStream refreshes = Helpers.streamOf(NoValue.INSTANCE);
      if(refreshes == null) {
         throw null;
      }
      result.refreshes = refreshes;
      result.settings = DefaultSettings.INSTANCE;
      EventStream sessions = EventStream.just(ListCaster.INSTANCE);
      if(sessions == null) {
         throw null;
      }
      result.sessions = sessions;
      EventStream selections = EventStream.just(ListCaster.INSTANCE);
      if(selections == null) {
         throw null;
      }
      result.selections = selections;
      EventStream events = EventStream.just(StreamCaster.INSTANCE);
      if(events == null) {
         throw null;
      }
      result.events = events;
      result.startTime = Helpers.streamOf(Long.valueOf(0L));
      return result;
   }
}

/*
 * Builds a MediaRequestBuilder by putting the given dependencies into SourceSettings and filling a
 * PlayerBuilder with fixed defaults. These are no-op listener, callback and data source, a
 * never-matching filter, several providers and a set of boolean flags. Each with-call result is
 * cast back to PlayerBuilder before more fields are set on it. The chain ends with
 * withI420FragmentShaderFlipped, whose result is returned.
 */
package unnamed;

import android.content.Context;
import com.belrorix.camerakit.internal.*;

public final class RequestGraphFactory {
   public static MediaRequestBuilder createRequestGraph(
      AbstractNamespace namespace,
      TimeoutDisposable timeout,
      Context context,
      ConfigProvider4 configProvider,
      Factory2<AppComponent3> appFactory,
      Factory2<Storage2> storageFactory,
      Factory2<Clock2> clockFactory
   ) {
      // All seven inputs are used only here. They reach the builder through settings, which
      // becomes debugManager below.
      SourceSettings settings = new SourceSettings(
         namespace, timeout, context, configProvider, appFactory, storageFactory, clockFactory
      );

      PlayerBuilder builder = (PlayerBuilder) AppComponent2.builder();
      // The clock is a fixed provider instance, so the clockFactory argument reaches the graph
      // only through settings.
      builder.clock = ComponentProvider7.INSTANCE;
      PlayerBuilder sourceBuilder = (PlayerBuilder) builder
         .withInterceptors(FeatureState2.DISABLED)
         .withListener(NoOpListener.INSTANCE)
         .withCallback(NoOpCallback.INSTANCE)
         .withDataSource(NoOpDataSource.INSTANCE);
      sourceBuilder.filterSource = EmptyProvider2.INSTANCE;
      sourceBuilder.extractThumb = ProviderHolder.INSTANCE;
      sourceBuilder.effects = DefaultSettingsProvider.INSTANCE;
      PlayerBuilder flagBuilder = (PlayerBuilder) sourceBuilder.withFilters(NeverPredicate.INSTANCE);
      flagBuilder.debugManager = settings;
      // Every Boolean and EmptyObservable2 value passes through checkNotNull before it is stored.
      flagBuilder.enableEndToEndScoping = Preconditions2.checkNotNull(Boolean.TRUE);
      flagBuilder.enableFrameSkips = Preconditions2.checkNotNull(Boolean.TRUE);
      flagBuilder.enableRenderWatcher = Preconditions2.checkNotNull(Boolean.FALSE);
      // payload and, later, externalRenderRequest are set to null directly, without the check used
      // for the other fields.
      flagBuilder.payload = null;
      flagBuilder.evolution = Preconditions2.checkNotNull(EmptyObservable2.EMPTY);
      flagBuilder.enableMock = Preconditions2.checkNotNull(Boolean.FALSE);
      flagBuilder.filtered = LensTrackingConfig.DEFAULT.create();
      flagBuilder.writeIndex = Preconditions2.checkNotNull(Boolean.FALSE);
      // RESTORE_ALL is the restore policy assigned here.
      flagBuilder.save = RestorePolicy.RESTORE_ALL;
      flagBuilder.writeMessage = Preconditions2.checkNotNull(Boolean.FALSE);
      flagBuilder.signIn = Preconditions2.checkNotNull(EmptyObservable2.EMPTY);
      PlayerBuilder renderBuilder = (PlayerBuilder) flagBuilder.withIsSuper(false);
      renderBuilder.maxTeleports = Preconditions2.checkNotNull(Boolean.FALSE);
      renderBuilder.externalRenderRequest = null;
      // The cast gives the null argument the ResultSupplier type for this call.
      PlayerBuilder codecBuilder = (PlayerBuilder) renderBuilder.withReusable((ResultSupplier) null);
      codecBuilder.providers = ErrorObservableFactory.INSTANCE;
      codecBuilder.processNewJobs = Preconditions2.checkNotNull(Boolean.FALSE);
      codecBuilder.i420VertexShaderFlipped = Preconditions2.checkNotNull(Boolean.FALSE);
      return codecBuilder.withI420FragmentShaderFlipped(Preconditions2.checkNotNull(EmptyObservable2.EMPTY));
   }
}

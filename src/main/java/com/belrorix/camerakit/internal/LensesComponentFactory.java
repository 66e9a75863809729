/*
 * Static factory functions that assemble the parts of a lenses component from configuration
 * objects and shared services. Lens repositories are built by asking a provider for one repository
 * per group id and merging the non-null results. The render driver, lens core, image processor and
 * lens adjustments are wired together as observable streams. The camera component, with its
 * carousel, hints, loading overlay and media picker, is built through one builder chain. Many
 * functions add their closeable results to a shared DisposableGroup, and the audio and prefetcher
 * factories return no-op objects once that group is already disposed.
 */
package com.belrorix.camerakit.internal;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.R;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensUriDataHandler;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.ViewLayoutModifier;
import com.belrorix.ms.vision.FaceDetectorFactory;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.*;

/**
 * Every member shown is public static final, so the class serves as a namespace of factory
 * functions and holds no state of its own.
 */
public abstract class LensesComponentFactory {
   /**
    * Looks up a repository for each observed group id, drops the null ones and merges the rest. If
    * none are left, the applicable-lens repository is returned as it is. Once a merge happens,
    * that repository is not part of the result. Example: ids ["a", "b"] where the provider returns
    * null for "b" give a merge of a one-element list, and an empty id collection returns
    * applicableLensRepository.
    */
   public static final QueryExecutor combineGroupRepositories(QualifiedSchedulers schedulers, LensesQueryHandler applicableLensRepository, Function12 groupLensRepositoryProvider, Collection observedGroupIds) {
      QueryExecutor repository = applicableLensRepository;
      ArrayList groupLensRepositories = new ArrayList<>();
      Iterator iterator = observedGroupIds.iterator();

      while(iterator.hasNext()) {
         // Each id is cast to String, so an element of another type fails here with
         // ClassCastException. A duplicated id is looked up again and its repository is added
         // twice.
         QueryExecutor groupLensRepository = (QueryExecutor)groupLensRepositoryProvider.apply((String)iterator.next());
         if (groupLensRepository != null) {
            groupLensRepositories.add(groupLensRepository);
         }
      }

      // The true and 12 arguments are passed through to the merger unchanged, the same values
      // createMainLensRepository uses.
      return !groupLensRepositories.isEmpty() ? LensRepositoryMerger.merge(groupLensRepositories, schedulers, true, 12) : repository;
   }

   /**
    * Reads the first slot of a lens-core/image-processor pair; getImageProcessor reads the second
    * slot of the same pair shape.
    */
   public static final Context2 getLensCore(Pair2 pair) {
      return (Context2)pair.first;
   }

   /**
    * Builds a RenderDriver in three steps. It optionally registers a URI data handler container
    * with the extension registry, then gets a session config from FaceDetectionPipelineFactory and
    * overwrites several of its fields with the arguments, then checks the config's fields and
    * passes them positionally to the RenderDriver constructor. extensionRegistry may be null, and
    * the extension step is then skipped.
    */
   public static final RenderDriver createRenderDriver(LensesModule lensesModule, LensCoreStorageConfigMapping lensCoreStorageConfigMapping, CarouselResolver resourceResolver, FailureMappingConsumer remappingErrorHandler, GestureHandler fallbackGestureHandler, AnalyticsEventHandler analyticsEventHandler, Observable2 processingDisplayRotationObservable, Observable2 defaultDisplayRotationObservable, TrackingConfiguration trackingConfiguration, UriDataHandlerFactories uriDataHandlerFactories, DisposableGroup disposeOnClose, Extension.Registry extensionRegistry) {
      Preconditions3.checkParameter(lensCoreStorageConfigMapping, "lensCoreStorageConfigMapping");
      Preconditions3.checkParameter(resourceResolver, "resourceResolver");
      Preconditions3.checkParameter(remappingErrorHandler, "remappingErrorHandler");
      Preconditions3.checkParameter(fallbackGestureHandler, "fallbackGestureHandler");
      Preconditions3.checkParameter(analyticsEventHandler, "analyticsEventHandler");
      Preconditions3.checkParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
      Preconditions3.checkParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
      Preconditions3.checkParameter(trackingConfiguration, "trackingConfiguration");
      Preconditions3.checkParameter(uriDataHandlerFactories, "uriDataHandlerFactories");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      // Copies the factories into an insertion-ordered set, so duplicates collapse and iteration
      // follows the original order. The same set object goes to both the extension container and
      // the URI data handler registry built below. Collections.synchronizedSet makes single calls
      // synchronized, but iterating it still needs a lock on the set.
      Set uriDataHandlerFactoriesSet = Collections.synchronizedSet(new LinkedHashSet<>());
      uriDataHandlerFactoriesSet.addAll(uriDataHandlerFactories);

      if (extensionRegistry != null) {
         Closeable registration;
         try {
            // Lets the catch clause name the checked ClassNotFoundException.
            if (false) {
               throw (ClassNotFoundException)null;
            }
            // The extension key is the class's string form with the reflection notice removed and
            // each "$" turned into ".", so a nested name like Outer$Container becomes
            // Outer.Container.
            registration = extensionRegistry.extend((LensUriDataHandler.Container)new UriDataHandlerContainer(lensesModule.getLensDataSource(), uriDataHandlerFactoriesSet), StringUtils2.replace(StringUtils2.replace(ReflectionHelper.classOf(LensUriDataHandler.Container.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
         } catch (LinkageError | ClassNotFoundException e) {
            // If the extension types cannot be linked or loaded, a no-op registration is used
            // instead, and the render driver is still built without the extension.
            registration = NoOpRegistration.instance;
         }

         // Wrapping the registration and adding it to disposeOnClose ties its release to the
         // closing of that group.
         if (registration != null) {
            disposeOnClose.add(NoOpCloseable.wrap(registration));
         }
      }

      ProjectEntity attributedFeature = lensesModule.getAttributedFeature();
      SchedulersProvider schedulersProvider = lensesModule.getSchedulersProvider();
      Context applicationContext = lensesModule.getApplicationContext();
      ChannelFactory2 configurationRepository = lensesModule.getConfigurationRepository();
      Provider3 platformProvider = lensesModule.getPlatformProvider();
      // The invalidator is handed to the lazy provider, and that provider is one of the inputs to
      // the session config factory below.
      LeaseInvalidator lensLogEventLeaseInvalidator = new LeaseInvalidator();
      LazyValueProvider lensLogEventLease = new LazyValueProvider(lensLogEventLeaseInvalidator);
      EmptyHolder emptyHolder = EmptyHolder.INSTANCE;
      // The factory receives the storage configuration that is current at this call; later changes
      // to the mapping are not read here.
      SessionConfig2 sessionConfig = FaceDetectionPipelineFactory.create(attributedFeature, schedulersProvider, applicationContext, configurationRepository, platformProvider, lensLogEventLease, new LazyValueProvider(emptyHolder), lensCoreStorageConfigMapping.current);
      sessionConfig.resourceResolver = resourceResolver;
      sessionConfig.remappingErrorHandler = remappingErrorHandler;
      sessionConfig.fallbackGestureHandler = fallbackGestureHandler;
      sessionConfig.analyticsEventHandler = analyticsEventHandler;
      // Reporting mode is fixed to ENABLED_WITHOUT_REPORTS and does not depend on any argument.
      ReportingMode reportingMode = ReportingMode.ENABLED_WITHOUT_REPORTS;
      sessionConfig.reportingMode = reportingMode;
      sessionConfig.processingDisplayRotationObservable = processingDisplayRotationObservable;
      sessionConfig.defaultDisplayRotationObservable = defaultDisplayRotationObservable;
      sessionConfig.trackingConfiguration = trackingConfiguration;
      sessionConfig.faceDetectorFactory = new DelegatingFaceDetectorFactory(lensesModule.getApplicationContext());
      sessionConfig.uriDataHandlerLookup = new UriDataHandlerRegistry(uriDataHandlerFactoriesSet);
      // The lifecycle callback is a stream that emits TRUE once.
      sessionConfig.lifecycleCallback = Observable2.just(Boolean.TRUE);
      // Boolean.FALSE.equals is true only for an explicit false, so a null flag passes this check
      // and an explicit false throws IllegalArgumentException.
      if (Boolean.FALSE.equals(sessionConfig.scheduleWorkUsingHandlerWhenAvailable)) {
         throw new IllegalArgumentException("Render driver requires scheduleWorkUsingHandlerWhenAvailable flag set to true".toString());
      }

      // Each requireSet call pairs a config field with its expected type, just before the
      // constructor reads those fields.
      Requirements.requireSet(sessionConfig.inputSource, InputSource.class);
      Requirements.requireSet(sessionConfig.outputSignal, Signal.class);
      Requirements.requireSet(sessionConfig.frameWidthHolder, Provider3.class);
      Requirements.requireSet(sessionConfig.frameHeightHolder, Provider3.class);
      Requirements.requireSet(sessionConfig.faceDetectorFactory, FaceDetectorFactory.class);
      Requirements.requireSet(sessionConfig.reportingMode, ReportingMode.class);
      Requirements.requireSet(sessionConfig.resourceResolver, CarouselResolver.class);
      Requirements.requireSet(sessionConfig.remappingErrorHandler, NativeExceptionHandler.class);
      Requirements.requireSet(sessionConfig.analyticsEventHandler, AnalyticsEventHandler.class);
      Requirements.requireSet(sessionConfig.uriDataHandlerLookup, UriDataHandlerLookup.class);
      Requirements.requireSet(sessionConfig.componentMarker, ComponentMarker3.class);
      Requirements.requireSet(sessionConfig.renderCallback, RenderCallback.class);
      Requirements.requireSet(sessionConfig.fallbackGestureHandler, GestureHandler.class);
      Requirements.requireSet(sessionConfig.debug, Boolean.class);
      Requirements.requireSet(sessionConfig.recording, Boolean.class);
      Requirements.requireSet(sessionConfig.sessionPublisher, Observable2.class);
      Requirements.requireSet(sessionConfig.trackingConfiguration, TrackingConfiguration.class);
      Requirements.requireSet(sessionConfig.secondaryOutputSignal, Signal.class);
      Requirements.requireSet(sessionConfig.paused, Boolean.class);
      Requirements.requireSet(sessionConfig.lifecycleCallback, Observable2.class);
      Requirements.requireSet(sessionConfig.ready, Boolean.class);
      Requirements.requireSet(sessionConfig.released, Boolean.class);
      Requirements.requireSet(sessionConfig.configMarker, ConfigMarker3.class);
      Requirements.requireSet(sessionConfig.mediaConfig, MediaConfig.class);
      Requirements.requireSet(sessionConfig.audioConfig, AudioConfig.class);
      Requirements.requireSet(sessionConfig.muteAudio, Boolean.class);
      Requirements.requireSet(sessionConfig.flipCamera, Boolean.class);
      Requirements.requireSet(sessionConfig.processingDisplayRotationObservable, Observable2.class);
      Requirements.requireSet(sessionConfig.defaultDisplayRotationObservable, Observable2.class);
      Requirements.requireSet(sessionConfig.valueConsumer, ValueConsumer3.class);
      Requirements.requireSet(sessionConfig.enableLensRequestReports, Boolean.class);
      // The constructor takes 35 positional arguments, so any change to RenderDriver's parameter
      // order has to be mirrored here. The two null slots are passed as literals, not taken from
      // the config.
      return new RenderDriver(sessionConfig.inputSource, sessionConfig.outputSignal, sessionConfig.frameWidthHolder, sessionConfig.frameHeightHolder, sessionConfig.renderer, sessionConfig.faceDetectorFactory, sessionConfig.reportingMode, sessionConfig.resourceResolver, sessionConfig.remappingErrorHandler, sessionConfig.analyticsEventHandler, sessionConfig.uriDataHandlerLookup, null, sessionConfig.componentMarker, sessionConfig.renderCallback, sessionConfig.fallbackGestureHandler, sessionConfig.debug, sessionConfig.recording, sessionConfig.sessionPublisher, sessionConfig.trackingConfiguration, sessionConfig.secondaryOutputSignal, sessionConfig.paused, sessionConfig.lifecycleCallback, sessionConfig.ready, sessionConfig.released, sessionConfig.frameDispatcher, null, sessionConfig.configMarker, sessionConfig.mediaConfig, sessionConfig.audioConfig, sessionConfig.muteAudio, sessionConfig.flipCamera, sessionConfig.processingDisplayRotationObservable, sessionConfig.defaultDisplayRotationObservable, sessionConfig.valueConsumer, sessionConfig.enableLensRequestReports);
   }

   public static final ImageProcessor getImageProcessor(Pair2 pair) {
      return (ImageProcessor)pair.second;
   }

   /**
    * Chooses the lens core source. A non-null initialLensCore becomes a one-item stream.
    * Otherwise, each pair from the shared provider stream is mapped to its first element. Both
    * cases then pass through the given transformer and the lens adjustments state transform.
    */
   public static final Observable2 createLensCoreObservable(DelegatingProvider2 lensCoreWithImageProcessor, PromptSourceFactory lensCoreObservableTransformer, LensAdjustments lensAdjustmentsComponent, Context2 initialLensCore) {
      Preconditions3.checkParameter(lensCoreWithImageProcessor, "lensCoreWithImageProcessor");
      Preconditions3.checkParameter(lensCoreObservableTransformer, "lensCoreObservableTransformer");
      Preconditions3.checkParameter(lensAdjustmentsComponent, "lensAdjustmentsComponent");
      Observable2 lensCoreObservable;
      if (initialLensCore == null) {
         lensCoreObservable = null;
      } else {
         lensCoreObservable = Observable2.just(initialLensCore);
      }

      // lensAdjustmentsComponent is cast to LensAdjustmentsImpl, so another implementation of
      // LensAdjustments fails with ClassCastException. currentState is read once, when the stream
      // is assembled, not on each subscription.
      return (lensCoreObservable == null ? ((Observable2)lensCoreWithImageProcessor.get()).map(pair -> getLensCore((Pair2)pair)) : lensCoreObservable).transform(lensCoreObservableTransformer).transform((StreamTransformer)((LensAdjustmentsImpl)lensAdjustmentsComponent).currentState.get());
   }

   /**
    * Builds LensAdjustmentsImpl from a holder whose fields are filled in order and then checked
    * with requireSet. The result is added to disposeOnClose so that closing the group releases it.
    */
   public static final LensAdjustmentsImpl createLensAdjustmentsComponent(LensesModule lensesModule, LensComponent lensComponent, Supplier3 imageProcessor, DisposableGroup disposeOnClose) {
      Preconditions3.checkParameter(lensComponent, "lensComponent");
      Preconditions3.checkParameter(imageProcessor, "imageProcessor");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      ConfigurationEntry defaultEntry = LensAdjustments.DEFAULT_ENTRY;
      int defaultFlags = LensAdjustmentsImpl.DEFAULT_FLAGS;
      ViewStateHolder holder = new ViewStateHolder();
      holder.dependencies = lensesModule;
      holder.imageProcessor = Streams.EMPTY;
      holder.lensRepositoryProvider = new LensRepositoryFunction(lensComponent);
      // This assignment replaces the EMPTY value set just above. Because of defer, the supplier is
      // queried on each subscription and not while the component is being built.
      holder.imageProcessor = Observable2.defer((Supplier2)() -> resolveLensCore(imageProcessor));
      Requirements.requireSet(holder.dependencies, LensesStateMachine.class);
      Requirements.requireSet(holder.lensRepositoryProvider, Function12.class);
      Requirements.requireSet(holder.imageProcessor, Observable2.class);
      LensAdjustmentsImpl lensAdjustments = new LensAdjustmentsImpl(holder.dependencies, holder.lensRepositoryProvider, holder.imageProcessor);
      disposeOnClose.add(NoOpCloseable.wrap(lensAdjustments));
      return lensAdjustments;
   }

   /**
    * Builds the lens core as a lazy, shared stream. The creation work in subscribeLensCore starts
    * at the first subscription. replay().autoConnect() keeps that single upstream connection and
    * replays its emissions to later subscribers, so the core is not created again for each one.
    */
   public static final WrappedLensCore createLensCoreComponent(Context context, CoreComponent coreComponent, LensCoreStorageConfigMapping storageConfigMapping, ShaderCache shaderCache, TexturedQuadFactory texturedQuadFactory, Gles20Wrapper gles20Wrapper, MutableValueSubject cameraLifecycle, FailureMappingConsumer remappingErrorHandler, MetricsSink operationMetricEventReporter, MetricsSink businessMetricEventReporter, Observable2 processingDisplayRotationObservable, Observable2 defaultDisplayRotationObservable, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature, ChannelFactory2 configurationRepository) {
      Preconditions3.checkParameter(context, "context");
      Preconditions3.checkParameter(coreComponent, "coreComponent");
      Preconditions3.checkParameter(storageConfigMapping, "storageConfigMapping");
      Preconditions3.checkParameter(shaderCache, "shaderCache");
      Preconditions3.checkParameter(texturedQuadFactory, "texturedQuadFactory");
      Preconditions3.checkParameter(gles20Wrapper, "gles20Wrapper");
      Preconditions3.checkParameter(cameraLifecycle, "cameraLifecycle");
      Preconditions3.checkParameter(remappingErrorHandler, "remappingErrorHandler");
      Preconditions3.checkParameter(operationMetricEventReporter, "operationMetricEventReporter");
      Preconditions3.checkParameter(businessMetricEventReporter, "businessMetricEventReporter");
      Preconditions3.checkParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
      Preconditions3.checkParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
      Preconditions3.checkParameter(schedulersProvider, "schedulersProvider");
      Preconditions3.checkParameter(attributedFeature, "attributedFeature");
      Preconditions3.checkParameter(configurationRepository, "configurationRepository");
      AttributedFeatureLogger taggedFeature = new AttributedFeatureLogger(attributedFeature, CarouselUseCaseRegistry.create("DefaultLensesComponent.Module#lensCoreWithImageProcessor"), Empty2.INSTANCE);
      // schedulersProvider is cast to Schedulers3, so other SchedulersProvider implementations
      // fail here; the cast appears in several other functions in this class too.
      Schedulers3 schedulers3 = (Schedulers3)schedulersProvider;
      QualifiedSchedulers schedulers = new ExecutorCallsiteModule(taggedFeature, schedulers3.executor);
      return Observable2.create((EventSink)emitter -> {
         subscribeLensCore(remappingErrorHandler, schedulers, storageConfigMapping, coreComponent, configurationRepository, context, shaderCache, texturedQuadFactory, cameraLifecycle, gles20Wrapper, operationMetricEventReporter, processingDisplayRotationObservable, defaultDisplayRotationObservable, businessMetricEventReporter, emitter);
      }).replay().autoConnect();
   }

   /**
    * Runs once per upstream connection of the stream from createLensCoreComponent. The creation
    * task is wrapped so its failures go to remappingErrorHandler, and it is scheduled on the
    * background scheduler. The task and its scheduled handle are then grouped and attached to the
    * emitter.
    */
   public static final void subscribeLensCore(FailureMappingConsumer remappingErrorHandler, QualifiedSchedulers schedulers, LensCoreStorageConfigMapping storageConfigMapping, CoreComponent coreComponent, ChannelFactory2 configurationRepository, Context context, ShaderCache shaderCache, TexturedQuadFactory texturedQuadFactory, MutableValueSubject cameraLifecycle, Gles20Wrapper gles20Wrapper, MetricsSink operationMetricEventReporter, Observable2 processingDisplayRotationObservable, Observable2 defaultDisplayRotationObservable, MetricsSink businessMetricEventReporter, ValueEmitter emitter) {
      Preconditions3.checkParameter(remappingErrorHandler, "$remappingErrorHandler");
      Preconditions3.checkParameter(schedulers, "$schedulers");
      Preconditions3.checkParameter(storageConfigMapping, "$storageConfigMapping");
      Preconditions3.checkParameter(coreComponent, "$coreComponent");
      Preconditions3.checkParameter(configurationRepository, "$configurationRepository");
      Preconditions3.checkParameter(context, "$context");
      Preconditions3.checkParameter(shaderCache, "$shaderCache");
      Preconditions3.checkParameter(texturedQuadFactory, "$texturedQuadFactory");
      Preconditions3.checkParameter(cameraLifecycle, "$cameraLifecycle");
      Preconditions3.checkParameter(gles20Wrapper, "$gles20Wrapper");
      Preconditions3.checkParameter(operationMetricEventReporter, "$operationMetricEventReporter");
      Preconditions3.checkParameter(processingDisplayRotationObservable, "$processingDisplayRotationObservable");
      Preconditions3.checkParameter(defaultDisplayRotationObservable, "$defaultDisplayRotationObservable");
      Preconditions3.checkParameter(businessMetricEventReporter, "$businessMetricEventReporter");
      ErrorRemappingRunnable task = new ErrorRemappingRunnable(remappingErrorHandler, new LensCoreFactoryTask(storageConfigMapping, coreComponent, configurationRepository, context, shaderCache, texturedQuadFactory, cameraLifecycle, gles20Wrapper, operationMetricEventReporter, processingDisplayRotationObservable, defaultDisplayRotationObservable, businessMetricEventReporter, emitter));
      // The group holds both the task itself and the disposable that schedule returns, so the two
      // can be disposed together.
      DisposableGroup disposable = new DisposableGroup(task, schedulers.background().schedule(task));
      EmitterImpl emitterImpl = (EmitterImpl)emitter;
      DisposableRefs.set(emitterImpl, disposable);
   }

   /**
    * Chooses how the main repository is formed. With dynamic groups, a deferred merger resolves
    * the group repositories through GroupLensRepositorySupplier. Otherwise it repeats the static
    * lookup of combineGroupRepositories over the configured observed ids, using schedulers tagged
    * for this feature. If every lookup returns null, the applicable repository is used unmerged.
    */
   public static final QueryExecutor createMainLensRepository(Function12 groupLensRepositoryProvider, LensesQueryHandler applicableLensRepository, LensesComponent.Carousel.Configuration carouselConfiguration, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature, InternalCarouselConfiguration internalCarouselConfiguration) {
      QueryExecutor repository = applicableLensRepository;
      Preconditions3.checkParameter(groupLensRepositoryProvider, "groupLensRepositoryProvider");
      Preconditions3.checkParameter(applicableLensRepository, "applicableLensRepository");
      Preconditions3.checkParameter(carouselConfiguration, "carouselConfiguration");
      Preconditions3.checkParameter(schedulersProvider, "schedulersProvider");
      Preconditions3.checkParameter(attributedFeature, "attributedFeature");
      Preconditions3.checkParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
      AttributedFeatureLogger taggedFeature = attributedFeature.tagged("DefaultLensesComponent.Module#mainLensRepository");
      ExecutorCallsiteModule schedulers = ((Schedulers3)schedulersProvider).forFeature(taggedFeature);
      if (internalCarouselConfiguration.usesDynamicGroups()) {
         repository = LensRepositoryMerger.deferred(schedulers, new GroupLensRepositorySupplier(carouselConfiguration, schedulers, applicableLensRepository, groupLensRepositoryProvider));
      } else {
         Iterable observedGroupIds = carouselConfiguration.getObservedGroupIds();
         ArrayList groupLensRepositories = new ArrayList<>();
         for (String groupId : (Iterable<String>)observedGroupIds) {
            QueryExecutor groupLensRepository = (QueryExecutor)groupLensRepositoryProvider.apply(groupId);
            if (groupLensRepository != null) {
               groupLensRepositories.add(groupLensRepository);
            }
         }

         if (!groupLensRepositories.isEmpty()) {
            repository = LensRepositoryMerger.merge(groupLensRepositories, schedulers, true, 12);
         }
      }

      return repository;
   }

   /**
    * findViewById returns null when the group has no view with this id.
    */
   public static final View findGestureView(ViewGroup group) {
      return group.findViewById(R.id.camerakit_lenses_gesture_view);
   }

   /**
    * Each priority accepted by the returned consumer is emitted into the given subject.
    */
   public static final Consumer createDownloadPriorityConsumer(MutableValueSubject downloadPrioritySubject) {
      Preconditions3.checkParameter(downloadPrioritySubject, "downloadPrioritySubject");
      return priority -> submitDownloadPriority(downloadPrioritySubject, (DownloadPriority)priority);
   }

   /**
    * Called through defer from createLensAdjustmentsComponent, so the supplier's value is read on
    * each subscription.
    */
   public static final StreamSource resolveLensCore(Supplier3 imageProcessor) {
      Preconditions3.checkParameter(imageProcessor, "$imageProcessor");
      return (StreamSource)imageProcessor.get();
   }

   public static final StreamSource resolveLensCoreState(LensCoreState lensCoreState) {
      ReadyState readyState;
      // Only a ReadyState yields a value: a single ReadyLensState that carries its lens core and
      // result. Any other state, including null, gives an empty stream.
      return lensCoreState instanceof ReadyState ? Observable2.just(new ReadyLensState((readyState = (ReadyState)lensCoreState).getLensCore(), readyState.getResult())) : Streams.EMPTY;
   }

   /**
    * Gives an empty stream when the provider has been garbage collected or returns null, and
    * otherwise the provider's stream.
    */
   public static final StreamSource resolveWeakLensCore(WeakReference lensCoreProviderReference) {
      Preconditions3.checkParameter(lensCoreProviderReference, "$lensCoreProviderReference");
      Supplier3 lensCoreProvider = (Supplier3)lensCoreProviderReference.get();
      Observable2 lensCore;
      if (lensCoreProvider == null) {
         lensCore = null;
      } else {
         lensCore = (Observable2)lensCoreProvider.get();
      }

      return lensCore == null ? Streams.EMPTY : lensCore;
   }

   public static final MediaProcessorConnector createMediaProcessor(Source mediaProcessorSource, Observable2 lensCore, LensesComponent.MediaPicker.Configuration mediaPickerConfiguration, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature) {
      Preconditions3.checkParameter(mediaProcessorSource, "mediaProcessorSource");
      Preconditions3.checkParameter(lensCore, "lensCore");
      Preconditions3.checkParameter(mediaPickerConfiguration, "mediaPickerConfiguration");
      Preconditions3.checkParameter(schedulersProvider, "schedulersProvider");
      Preconditions3.checkParameter(attributedFeature, "attributedFeature");
      // The enabled flag is read from the media picker configuration once, when the connector is
      // created.
      return new MediaProcessorConnector(mediaProcessorSource, lensCore, mediaPickerConfiguration.getEnabled(), ((Schedulers3)schedulersProvider).forAttributedFeature(attributedFeature, "DefaultLensMediaProcessor"));
   }

   /**
    * Chooses the input frame rotation stream from the configured behavior. USE_SCREEN_ORIENTATION
    * gives an empty stream with no values. ASSUME_PORTRAIT_ORIENTATION gives a single 0. Any other
    * value observes the device orientation through a replayed, auto-connected stream. A null
    * behavior makes the enum switch throw NullPointerException.
    */
   public static final Observable2 createInputFrameRotation(Context context, LensesComponent.Processor.Configuration processorConfiguration) {
      Preconditions3.checkParameter(context, "context");
      Preconditions3.checkParameter(processorConfiguration, "processorConfiguration");
      LensesComponent.Processor.InputFrameRotationBehavior inputFrameRotationBehavior = processorConfiguration.getInputFrameRotationBehavior();
      Observable2 rotation;
      switch(inputFrameRotationBehavior) {
      case USE_SCREEN_ORIENTATION:
         rotation = Streams.EMPTY;
         break;
      case ASSUME_PORTRAIT_ORIENTATION:
         rotation = Observable2.just(Integer.valueOf(0));
         break;
      default:
         rotation = OrientationProvider.observe(context).replay().autoConnect();
         break;
      }

      return rotation;
   }

   public static final Observable2 mapCameraLifecycle(Observable2 cameraLifecycle) {
      Preconditions3.checkParameter(cameraLifecycle, "cameraLifecycle");
      // switchMap drops the inner stream of the previous state whenever a new lifecycle state
      // arrives, so a ready value is emitted only for the latest state.
      return cameraLifecycle.switchMap(state -> resolveLensCoreState((LensCoreState)state));
   }

   /**
    * Mirrors createLensCoreObservable. A non-null initial processor becomes a one-item stream, and
    * otherwise each shared pair is mapped to its second element.
    */
   public static final Observable2 createImageProcessorObservable(DelegatingProvider2 lensCoreWithImageProcessor, ImageProcessor initialImageProcessor) {
      Preconditions3.checkParameter(lensCoreWithImageProcessor, "lensCoreWithImageProcessor");
      Observable2 imageProcessorObservable;
      if (initialImageProcessor == null) {
         imageProcessorObservable = null;
      } else {
         imageProcessorObservable = Observable2.just(initialImageProcessor);
      }

      return imageProcessorObservable == null ? ((Observable2)lensCoreWithImageProcessor.get()).map(pair -> getImageProcessor((Pair2)pair)) : imageProcessorObservable;
   }

   /**
    * Creates a default configuration, lets the caller's consumer change it in place and returns
    * that same object. The hints, loading overlay, media picker and processor configuration
    * factories below follow the same pattern.
    */
   public static final CacheConfigurationImpl createCacheConfiguration(Consumer cacheConfigurationConsumer) {
      Preconditions3.checkParameter(cacheConfigurationConsumer, "cacheConfigurationConsumer");
      CacheConfigurationImpl cacheConfiguration = new CacheConfigurationImpl();
      cacheConfigurationConsumer.accept(cacheConfiguration);
      return cacheConfiguration;
   }

   public static final TrackingConfiguration createFaceDetectionConfiguration(LensesComponent.Processor.Configuration processorConfiguration) {
      Preconditions3.checkParameter(processorConfiguration, "processorConfiguration");
      // Copies the default tracking configuration. Only the device-orientation flag comes from the
      // processor configuration; the other two arguments are fixed values.
      return TrackingConfiguration.copy(TrackingConfiguration.DEFAULT, false, processorConfiguration.getUseDeviceOrientationForFaceDetection(), 63);
   }

   public static final LensContentCache createLensCache(LensesModule lensesModule, LensesComponent.Cache.Configuration cacheConfiguration, DisposableGroup disposeOnClose) {
      Preconditions3.checkParameter(cacheConfiguration, "cacheConfiguration");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      ConfigurationEntry defaultEntry = LensContentCache.DEFAULT_ENTRY;
      // The cache's maximum size comes from the configured lens content size, and the built cache
      // is cast to LensContentCache.
      LensContentCache contentCache = (LensContentCache)CacheBuilderFactory.newBuilder(lensesModule).setMaxSize(cacheConfiguration.getLensContentMaxSize()).build();
      disposeOnClose.add(NoOpCloseable.wrap(contentCache));
      return contentCache;
   }

   /**
    * Builds the camera component through one builder chain. It registers the application, then
    * sets up image loading and the lens list transforms when the carousel is enabled. It adds
    * attachments, the loading overlay, the carousel view or its layout, an extension modifier and
    * hints as the configurations allow, and ends with the view, download, audio and metrics
    * settings.
    */
   public static final CameraComponent createLensesCameraComponent(Context context, LensesModule lensesModule, AnalyticsEventHandler analyticsEventHandler, Function12 asyncLayoutInflaterFactory, CameraUseCase cameraUseCase, LensesComponent.Carousel.Configuration carouselConfiguration, LensesComponent.Hints.Configuration hintsConfiguration, LensesComponent.LoadingOverlay.Configuration loadingOverlayConfiguration, LensesComponent.MediaPicker.Configuration mediaPickerConfiguration, Observable2 compositeView, View cameraView, ViewStub aboveCarouselViewStub, InternalCarouselConfiguration internalCarouselConfiguration, Observable2 cameraLifecycle, QueryExecutor mainLensRepository, LensDownloadStatusProvider lensDownloadStatusProvider, Consumer downloadPriorityConsumer, LensAudioProcessor defaultLensAudioProcessor, Observable2 muteAudioWhen, Function12 muteAudioConsumer, MediaRepository mediaRepository, Extension.Registry extensionRegistry, DisposableGroup disposeOnClose, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature) {
      QueryExecutor lensRepository = mainLensRepository;
      Preconditions3.checkParameter(context, "context");
      Preconditions3.checkParameter(analyticsEventHandler, "analyticsEventHandler");
      Preconditions3.checkParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
      Preconditions3.checkParameter(carouselConfiguration, "carouselConfiguration");
      Preconditions3.checkParameter(hintsConfiguration, "hintsConfiguration");
      Preconditions3.checkParameter(loadingOverlayConfiguration, "loadingOverlayConfiguration");
      Preconditions3.checkParameter(mediaPickerConfiguration, "mediaPickerConfiguration");
      Preconditions3.checkParameter(compositeView, "compositeView");
      Preconditions3.checkParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
      Preconditions3.checkParameter(cameraLifecycle, "cameraLifecycle");
      Preconditions3.checkParameter(mainLensRepository, "mainLensRepository");
      Preconditions3.checkParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
      Preconditions3.checkParameter(downloadPriorityConsumer, "downloadPriorityConsumer");
      Preconditions3.checkParameter(defaultLensAudioProcessor, "defaultLensAudioProcessor");
      Preconditions3.checkParameter(muteAudioWhen, "muteAudioWhen");
      Preconditions3.checkParameter(muteAudioConsumer, "muteAudioConsumer");
      Preconditions3.checkParameter(mediaRepository, "mediaRepository");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      Preconditions3.checkParameter(schedulersProvider, "schedulersProvider");
      Preconditions3.checkParameter(attributedFeature, "attributedFeature");
      // The context is cast to Application, so passing an Activity or other non-Application
      // context throws ClassCastException.
      ApplicationInitializer.initialize((Application)context);
      boolean carouselEnabled = carouselConfiguration.getEnabled();
      // The image loading settings, with cache and retry enabled, are set only when the carousel
      // is enabled.
      if (carouselEnabled) {
         AttributedFeatureLogger taggedFeature = attributedFeature.tagged("DefaultLensesComponent.Module.cameraComponent");
         ExecutorCallsiteModule schedulers = ((Schedulers3)schedulersProvider).forFeature(taggedFeature);
         ImageLoadingSettingsHolder.setSettings(new ConfigBuilder2(schedulers).enableCache().enableRetry().build());
      }

      // The same HashMap is given to DescriptionMapHolder and, when a lens consumer is configured,
      // to ContentDescriptionStore.
      HashMap descriptionMap = new HashMap<>();
      DescriptionMapHolder descriptionMapHolder = new DescriptionMapHolder(descriptionMap);
      MetricsReporter metricsReporter = new MetricsReporter(descriptionMapHolder);
      // With the carousel enabled, the carousel is fed a transformed repository. If a lens
      // consumer is set, the mapper runs first and the ordering transform second; if not, only the
      // ordering transform is used. With the carousel disabled, mainLensRepository is used
      // unchanged.
      if (carouselEnabled) {
         Consumer lensesViewConsumer = internalCarouselConfiguration.getLensConsumer();
         LensListTransform listTransform;
         if (lensesViewConsumer != null) {
            LensListTransform[] transforms = new LensListTransform[2];
            ContentDescriptionStore descriptionStore = new ContentDescriptionStore(descriptionMap);
            transforms[0] = new LensesMapper(lensesViewConsumer, descriptionStore);
            transforms[1] = OrderingUtils.newBuilder();
            listTransform = OrderingUtils.combine(transforms);
         } else {
            listTransform = OrderingUtils.newBuilder();
         }

         lensRepository = StreamFactory.create(mainLensRepository, listTransform);
      }

      // The carousel uses the possibly transformed repository, while the download listener
      // receives the untransformed mainLensRepository. The camera view stub is looked up inside
      // each composite view that is emitted.
      Builder3 builder = LensCarouselFactory.create(lensesModule.getAttributedFeature(), lensesModule.getSchedulersProvider(), lensesModule.getApplicationContext(), lensRepository, lensesModule.getConfigurationRepository(), lensesModule.getLensesDependencies(), cameraLifecycle, analyticsEventHandler, lensesModule.getPlatformProvider()).setAsyncLayoutInflaterFactory(asyncLayoutInflaterFactory).addSignal(compositeView.map(group -> findCameraViewStub((ViewGroup)group))).setUseCase(cameraUseCase).addLensListener(new LensDownloadListener(lensesModule, mainLensRepository, lensDownloadStatusProvider)).applyDefaultLayoutConfiguration().setTouchViewStub().setCarouselDefaults();
      Map attachments = internalCarouselConfiguration.getAttachments();
      if (!attachments.isEmpty()) {
         AttributedFeatureLogger taggedFeature = attributedFeature.tagged("DefaultLensesComponent.Module.cameraComponent");
         ExecutorCallsiteModule schedulers = ((Schedulers3)schedulersProvider).forFeature(taggedFeature);
         // Each consumer listed under an attachment key becomes its own attachable for that key.
         // The consumers are added in list order, and all of them share the schedulers tagged for
         // this feature.
         for (Map.Entry entry : (Set<Map.Entry>)attachments.entrySet()) {
            AttachmentKey key = (AttachmentKey)entry.getKey();
            for (Consumer attachmentConsumer : (List<Consumer>)entry.getValue()) {
               builder.addViewStubAttachables(key, new ProcessorBuilder3(schedulers, attachmentConsumer));
            }
         }
      }

      if (loadingOverlayConfiguration.getEnabled()) {
         builder.setLoadingOverlayStub();
      }

      if (aboveCarouselViewStub != null) {
         builder.attachAboveCarouselWidgetsTo(aboveCarouselViewStub);
      }

      ViewListener attachedHints = null;
      if (carouselEnabled) {
         LensesComponent.Carousel.View carouselView = carouselConfiguration.getView();
         // A custom carousel view is used through setLensesCarouselVisibility. If no view is
         // configured, or that call returns null, the carousel falls back to the
         // dimension-resource layout. Both paths receive the negated deactivate-on-close flag and
         // the disable-idle flag.
         if ((carouselView == null ? null : builder.setLensesCarouselVisibility(Observable2.just((Object)new CarouselControllerSignal(carouselView)), !carouselConfiguration.getDeactivateOnClose(), carouselConfiguration.getDisableIdle())) == null) {
            Builder3.setDownloadAnimation(builder, carouselConfiguration.getHeightDimenRes(), carouselConfiguration.getPaddingTopDimenRes(), carouselConfiguration.getPaddingBottomDimenRes(), carouselConfiguration.getMarginBottomDimenRes(), carouselConfiguration.getCloseButtonMarginBottomDimenRes(), !carouselConfiguration.getDeactivateOnClose(), carouselConfiguration.getDisableIdle());
         }

         if (!carouselConfiguration.getCloseButtonEnabled()) {
            builder.toggleEnabledSignal();
         }

         if (extensionRegistry != null) {
            Closeable registration;
            try {
               // Lets the catch clause name the checked ClassNotFoundException.
               if (false) {
                  throw (ClassNotFoundException)null;
               }
               AttributedFeatureLogger taggedFeature = attributedFeature.tagged("DefaultLensesComponent.Module.cameraComponent");
               ExecutorCallsiteModule schedulers = ((Schedulers3)schedulersProvider).forFeature(taggedFeature);
               // The extension key is built from the ViewLayoutModifier class name with the same
               // string rewriting used in createRenderDriver.
               registration = extensionRegistry.extend((ViewLayoutModifier)new CarouselLayoutModifier(builder, schedulers), StringUtils2.replace(StringUtils2.replace(ReflectionHelper.classOf(ViewLayoutModifier.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
               // If the extension types cannot be linked or loaded, a no-op modifier registration
               // is used and the component is still built.
               registration = NoOpViewLayoutModifier.instance;
            }

            if (registration != null) {
               DisposableBinder.addTo(NoOpCloseable.wrap(registration), disposeOnClose);
            }
         }
      }

      // When a custom hints view is configured, a consumer for it is attached first. The hint view
      // stub from the composite view is used when no custom view is set or when that attach
      // returns null.
      if (hintsConfiguration.getEnabled()) {
         HintsSource hintsSource = new HintsSource(lensesModule, mainLensRepository, asyncLayoutInflaterFactory, cameraLifecycle);
         ViewListener hintsViewListener = new ViewListener(hintsSource);
         LensesComponent.Hints.View hintsView = hintsConfiguration.getView();
         if (hintsView != null) {
            Context activityContext = lensesModule.getActivityContext();
            attachedHints = hintsViewListener.attach(Observable2.just((Object)new LensHintsConsumer(activityContext, hintsView)));
         }

         if (attachedHints == null) {
            hintsViewListener.attach(compositeView.map(group -> findHintViewStub((ViewGroup)group)));
         }

         builder.addListener(hintsViewListener);
      }

      if (mediaPickerConfiguration.getEnabled()) {
         Builder3.setMediaRepository(builder, mediaRepository, Observable2.just(Boolean.FALSE));
      }

      // With a camera view, the composite view stream emits it once; without one, the stream is
      // empty and the added signal emits true. Each download-priority event from the builder is
      // turned into a LensDownloadPriority for downloadPriorityConsumer.
      return (CameraComponent)builder.setCompositeView(cameraView != null ? Observable2.just(cameraView) : Streams.EMPTY).addSignal(Observable2.just(Boolean.valueOf(cameraView == null))).enableDownloads().setDownloadStatusProvider(lensDownloadStatusProvider).setDownloadPriorityListener(properties -> {
         dispatchDownloadPriority(downloadPriorityConsumer, (LensProperties)properties);
      }).setAudioProcessor(defaultLensAudioProcessor).enableAudio().enableMetrics().setSignalHandler(metricsReporter).addSignal(muteAudioWhen).setMuteAudioCallback(muteAudioConsumer).build();
   }

   public static final ActivationTrigger createCarouselTapActivation(LensesComponent.Carousel.Configuration carouselConfiguration, Observable2 compositeView, View cameraView, CameraComponent cameraComponent) {
      Preconditions3.checkParameter(carouselConfiguration, "carouselConfiguration");
      Preconditions3.checkParameter(compositeView, "compositeView");
      Preconditions3.checkParameter(cameraComponent, "cameraComponent");
      // Returns an active trigger only when the carousel is enabled and activate-on-tap is set.
      // The gesture view is looked up in each emitted composite view. Otherwise the shared empty
      // instance is returned.
      return carouselConfiguration.getEnabled() && carouselConfiguration.getActivateOnTap() ? EmptyCarouselView.wrap(new CarouselTapActivation(compositeView.map(group -> findGestureView((ViewGroup)group)), cameraView, cameraComponent.getLifecycle())) : EmptyCarouselView.INSTANCE;
   }

   public static final ActivationTrigger createCarouselStartActivation(LensesComponent.Carousel.Configuration carouselConfiguration, CameraComponent cameraComponent) {
      Preconditions3.checkParameter(carouselConfiguration, "carouselConfiguration");
      Preconditions3.checkParameter(cameraComponent, "cameraComponent");
      // Returns an active trigger only when the carousel is enabled and activate-on-start is set,
      // and otherwise the shared empty instance.
      return carouselConfiguration.getEnabled() && carouselConfiguration.getActivateOnStart() ? EmptyCarouselView.wrap(new CarouselStartActivation(cameraComponent.getLifecycle())) : EmptyCarouselView.INSTANCE;
   }

   public static final LensesComponent.Audio createAudio(DefaultLensesAudio defaultLensesAudio, DisposableGroup disposeOnClose) {
      Preconditions3.checkParameter(defaultLensesAudio, "defaultLensesAudio");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      // Once disposeOnClose is already disposed, the no-op audio is returned in place of the
      // default one.
      return disposeOnClose.isDisposed() ? LensesComponent.Audio.Noop.b : defaultLensesAudio;
   }

   /**
    * Builds the carousel configuration from resources, offers it to the extension registry and
    * then hands the final object to the caller's consumer. Because the consumer runs last, its
    * settings apply to the extended configuration when an extension supplies one.
    */
   public static final LensesComponent.Carousel.Configuration createCarouselConfiguration(Context context, Consumer configurationConsumer, InternalCarouselConfiguration internalCarouselConfiguration, Extension.Registry extensionRegistry, DisposableGroup disposeOnClose) {
      Preconditions3.checkParameter(context, "context");
      Preconditions3.checkParameter(configurationConsumer, "configurationConsumer");
      Preconditions3.checkParameter(internalCarouselConfiguration, "internalCarouselConfiguration");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      Resources resources = context.getResources();
      Preconditions3.checkExpressionValue(resources, "context.resources");
      LensesComponent.Carousel.Configuration carouselConfiguration = new CarouselConfigurationImpl(resources, internalCarouselConfiguration);
      if (extensionRegistry != null) {
         Extension.Point extensionRegistration = extensionRegistry.extend(carouselConfiguration, StringUtils2.replace(StringUtils2.replace(ReflectionHelper.classOf(LensesComponent.Carousel.Configuration.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
         if (extensionRegistration != null) {
            // The registration is added to disposeOnClose even when its value turns out to be
            // null.
            disposeOnClose.add(NoOpCloseable.wrap(extensionRegistration));
            LensesComponent.Carousel.Configuration extendedConfiguration = (LensesComponent.Carousel.Configuration)extensionRegistration.getValue();
            if (extendedConfiguration != null) {
               carouselConfiguration = extendedConfiguration;
            }
         }
      }

      configurationConsumer.accept(carouselConfiguration);
      return carouselConfiguration;
   }

   public static final LensesComponent.Carousel createCarousel(LensesComponent.Carousel.Configuration carouselConfiguration, CameraComponent cameraComponent, QueryExecutor mainLensRepository, DisposableGroup disposeOnClose) {
      Preconditions3.checkParameter(carouselConfiguration, "carouselConfiguration");
      Preconditions3.checkParameter(cameraComponent, "cameraComponent");
      Preconditions3.checkParameter(mainLensRepository, "mainLensRepository");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      // An enabled carousel gets a child disposable of disposeOnClose, created with no initial
      // releasables; a disabled one gets the no-op carousel.
      return carouselConfiguration.getEnabled() ? new DefaultLensCarousel(cameraComponent.getLifecycle(), mainLensRepository, NoOpCloseable.newChild(disposeOnClose, new Releasable2[0])) : LensesComponent.Carousel.Noop.a;
   }

   public static final LensesComponent.Prefetcher createPrefetcher(LensesComponentBuilder lensesComponentBuilder, LensDownloadStatusProvider lensesDownloadStatusProvider, Function12 groupLensRepositoryProvider, MetricsSink operationalMetricEventReporter, DisposableGroup disposeOnClose, SchedulersProvider schedulersProvider, ProjectEntity attributedFeature) {
      Preconditions3.checkParameter(lensesDownloadStatusProvider, "lensesDownloadStatusProvider");
      Preconditions3.checkParameter(groupLensRepositoryProvider, "groupLensRepositoryProvider");
      Preconditions3.checkParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
      Preconditions3.checkParameter(disposeOnClose, "disposeOnClose");
      Preconditions3.checkParameter(schedulersProvider, "schedulersProvider");
      Preconditions3.checkParameter(attributedFeature, "attributedFeature");
      LensesComponent.Prefetcher prefetcher;
      // Once the parent group is disposed, the no-op prefetcher is returned and no child
      // disposable is created.
      if (disposeOnClose.isDisposed()) {
         prefetcher = LensesComponent.Prefetcher.Noop.a;
      } else {
         DisposableGroup prefetcherDisposable = NoOpCloseable.newChild(disposeOnClose, new Releasable2[0]);
         AttributedFeatureLogger taggedFeature = attributedFeature.tagged("DefaultLensesComponent.Module#prefetcher");
         ExecutorCallsiteModule schedulers = ((Schedulers3)schedulersProvider).forFeature(taggedFeature);
         prefetcher = new LensesPrefetcherImpl(lensesComponentBuilder, lensesDownloadStatusProvider, groupLensRepositoryProvider, operationalMetricEventReporter, prefetcherDisposable, schedulers);
      }

      return prefetcher;
   }

   public static final void dispatchDownloadPriority(Consumer downloadPriorityConsumer, LensProperties lensProperties) {
      Preconditions3.checkParameter(downloadPriorityConsumer, "$downloadPriorityConsumer");
      LensIdentifier lensId = (LensIdentifier)lensProperties.getId();
      // Only an id that is a NonBlankString is forwarded; any other id produces a priority with a
      // null id.
      downloadPriorityConsumer.accept(new LensDownloadPriority(lensId instanceof NonBlankString ? (NonBlankString)lensId : null));
   }

   public static final void submitDownloadPriority(MutableValueSubject downloadPrioritySubject, DownloadPriority priority) {
      Preconditions3.checkParameter(downloadPrioritySubject, "$downloadPrioritySubject");
      // Emits the priority into the subject; this is the function behind the consumer from
      // createDownloadPriorityConsumer.
      downloadPrioritySubject.emit(priority);
   }

   public static final ViewStub findCameraViewStub(ViewGroup group) {
      return (ViewStub)group.findViewById(R.id.camerakit_lenses_camera_viewstub);
   }

   public static final HintsConfigurationImpl createHintsConfiguration(Consumer configurationConsumer) {
      Preconditions3.checkParameter(configurationConsumer, "configurationConsumer");
      HintsConfigurationImpl hintsConfiguration = new HintsConfigurationImpl();
      configurationConsumer.accept(hintsConfiguration);
      return hintsConfiguration;
   }

   /**
    * The provider is held only through a WeakReference, and defer resolves it again on each
    * subscription. Once the provider has been garbage collected, new subscribers get an empty
    * stream.
    */
   public static final ObservableLensCoreProvider wrapLensCoreProvider(Supplier3 lensCore) {
      Preconditions3.checkParameter(lensCore, "lensCore");
      WeakReference lensCoreProviderReference = new WeakReference<>(lensCore);
      return new ObservableLensCoreProvider(Observable2.defer((Supplier2)() -> resolveWeakLensCore(lensCoreProviderReference)));
   }

   /**
    * Returns null, as findViewById does, when no hint view stub with this id exists in the group.
    */
   public static final ViewStub findHintViewStub(ViewGroup group) {
      return (ViewStub)group.findViewById(R.id.camerakit_lenses_camera_hint_viewstub);
   }

   public static final LoadingOverlayConfiguration createLoadingOverlayConfiguration(Consumer configurationConsumer) {
      Preconditions3.checkParameter(configurationConsumer, "configurationConsumer");
      LoadingOverlayConfiguration loadingOverlayConfiguration = new LoadingOverlayConfiguration();
      configurationConsumer.accept(loadingOverlayConfiguration);
      return loadingOverlayConfiguration;
   }

   public static final MediaPickerConfigurationImpl createMediaPickerConfiguration(Consumer configurationConsumer) {
      Preconditions3.checkParameter(configurationConsumer, "configurationConsumer");
      MediaPickerConfigurationImpl mediaPickerConfiguration = new MediaPickerConfigurationImpl();
      configurationConsumer.accept(mediaPickerConfiguration);
      return mediaPickerConfiguration;
   }

   public static final ProcessorConfigurationImpl createProcessorConfiguration(Consumer processorConfigurationConsumer) {
      Preconditions3.checkParameter(processorConfigurationConsumer, "processorConfigurationConsumer");
      ProcessorConfigurationImpl processorConfiguration = new ProcessorConfigurationImpl();
      processorConfigurationConsumer.accept(processorConfiguration);
      return processorConfiguration;
   }
}

/*
 * Supplies the lens list for one group. A one-shot source built from a callable is flat-mapped
 * into a stream and cached through the cache provider. Errors are logged and turned into an empty
 * list, and the result is replayed and shared with reference counting. toLensInfo turns one
 * service record into a LensInfo2 with its assets, hints, visibility and vendor data, or returns
 * null when the id does not parse. fetch returns the shared stream as is for all-lens queries, or
 * maps it through a per-id matcher.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class GrpcLensRepository implements ResultProvider2 {

   public final String groupId;
   public final ServiceStubFactory apiClient;
   public final MediaComponent scheduler;
   public final ObservableTransformerProvider<PrioritizedTask> cache;
   public final TimeConverter clock;
   public final LensNvResult<TypedRequest> lenses;
   /**
    * Built once in the constructor and shared by every fetch call, so all subscribers see the same
    * replayed list.
    */
   public final DataStream<List<LensInfo2>> lensesStream;

   public GrpcLensRepository(
           String groupId,
           ServiceStubFactory apiClient,
           MediaComponent scheduler,
           ObservableTransformerProvider cache
   ) {
      // The clock is fixed to SystemClock3.INSTANCE rather than taken as a parameter.
      SystemClock3 clock = SystemClock3.INSTANCE;
      // Unit for the value 10 passed to RefCountStream at the end of the constructor, which makes
      // it 10 seconds.
      TimeUnit refreshNoLongerThanIn = TimeUnit.SECONDS;

      this.groupId = groupId;
      this.apiClient = apiClient;
      this.scheduler = scheduler;
      this.cache = cache;
      this.clock = clock;
      // BuilderCallable receives this before the constructor finishes. groupId, apiClient,
      // scheduler, cache and clock are already assigned at this point, but lensesStream is not.
      LensNvResult lensSource = LensNvResult.fromCallable(new BuilderCallable(this));
      CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
      lenses = lensSource;
      // Each value from the one-shot source is mapped by LatestFlowMapper into a stream, which
      // then passes through the cache provider's single transformer.
      DataStream fetchedLenses = lenses.flatMapStream(new LatestFlowMapper(this)).compose(this.cache.singleTransformer(ZeroSizedHolder.INSTANCE));
      StringBuilders.of("allLenses:").append(this.groupId);
      CacheLogEvent startLogEvent = CacheLogEvent.DALMENIX;
      // The key used for error logging, for example "allLenses:g1" for group id "g1".
      String cacheKey = StringBuilders.of("allLenses:").append(this.groupId).toString();
      CacheLogEvent errorLogEvent = CacheLogEvent.DALMENIX;
      // The error is logged with the repository tag and cache key before the fallback below
      // replaces it.
      DataStream loggingFlow = fetchedLenses.doOnError(new ErrorConsumer2(errorLogEvent, "GrpcLensRepository", cacheKey));
      StringBuilders.of("allLenses:").append(this.groupId);
      CacheLogEvent endLogEvent = CacheLogEvent.DALMENIX;
      // On failure, subscribers get an empty list instead of an error. Work runs on the IO
      // scheduler, and replay lets later subscribers receive items that were already emitted.
      ConnectableStream sharedLenses = loggingFlow.onErrorReturnItem(EmptyLists.INSTANCE)
              .subscribeOn(this.scheduler.ioScheduler())
              .replay();

      TaskScheduler defaultScheduler = SchedulerFactory3.IO;
      ThrowingFunction handler = Preconditions2.ioHandler;
      // If a global ioHandler is installed, the scheduler it returns replaces the default IO
      // scheduler.
      TaskScheduler refCountScheduler = handler != null ? (TaskScheduler) Preconditions2.applyHandler(handler, defaultScheduler) : defaultScheduler;
      // These checks cover the arguments given to RefCountStream: one subscriber, a non-null unit
      // and a non-null scheduler.
      ObjectChecks.verifyPositive(1, "subscriberCount");
      ObjectChecks.requireNonNull(refreshNoLongerThanIn, "unit is null");
      ObjectChecks.requireNonNull(refCountScheduler, "scheduler is null");
      // Connects the replayed source when the first subscriber arrives, using the 10-second
      // setting on the chosen scheduler.
      this.lensesStream = Preconditions2.onAssembly(new RefCountStream(sharedLenses.source(), 10L, refreshNoLongerThanIn, refCountScheduler));
   }

   /**
    * Returns null unless the record id parses to a NonEmptyString. Assets whose ids do not parse
    * are left out instead of failing the whole lens.
    */
   public final LensInfo2 toLensInfo(ExternalApp app2) {
      CacheKeyType idPart = IResultPart.Companion;
      IResultPart id = CacheKeyType.parse(app2.id_);

      HintsConfig content = app2.content_;
      // Falling back to the default instance guarantees content is non-null from here on.
      if (content == null) {
         content = HintsConfig.DEFAULT_INSTANCE;
      }

      String rawName = app2.name_;
      boolean blankName;
      // A null or blank name is stored as a null name.
      if (rawName != null && !TextUtilsKt.isBlankText((CharSequence) rawName)) {
         blankName = false;
      } else {
         blankName = true;
      }

      LensInfo2 lensInfo = null;
      String name = null;
      if (!blankName) {
         name = app2.name_;
      }

      Map vendorDataMap = Collections.unmodifiableMap(app2.vendorData_);
      Provider6 vendorData;

      if (vendorDataMap != null) {
         // An empty vendor map becomes EmptyProvider. A non-empty map is wrapped in
         // CameraKitLensExtras and tagged with that class's reference.
         if (vendorDataMap.isEmpty()) {
            vendorDataMap = null;
         }
         if (vendorDataMap != null) {
            VendorDataFactory vendorDataFactory = Provider6.Companion;
            CameraKitLensExtras extras = new CameraKitLensExtras(vendorDataMap);
            ClassRef extrasType = ComponentLocator.factory.classOf(CameraKitLensExtras.class);
            vendorData = new SingleValue<>(extras, extrasType);
         } else {
            vendorData = EmptyProvider.INSTANCE;
         }
      } else {
         vendorData = EmptyProvider.INSTANCE;
      }

      boolean isThirdParty = app2.isThirdParty_;
      if (id instanceof NonEmptyString && content != null) {
         Iterable assetManifest = content.assetManifest_;
         ArrayList assets = new ArrayList<>();

         // Converts each manifest entry into an AssetsManifestItem, mapping the type and the load
         // timing separately.
         for (Settings asset : (Iterable<Settings>) assetManifest) {
            CacheKeyType assetIdPart = IResultPart.Companion;
            IResultPart assetId = CacheKeyType.parse(asset.id_);

            Settings.AssetMode assetMode = Settings.AssetMode.forNumber(asset.type_);
            // forNumber returns null for numbers it does not know, so those map to UNRECOGNIZED
            // instead of failing.
            if (assetMode == null) {
               assetMode = Settings.AssetMode.UNRECOGNIZED;
            }
            AssetType type;
            if (assetMode != null) {
               switch (assetMode) {
                  // An unset device-dependent value still maps to DEVICE_DEPENDENT_ASSET.
                  case DEVICE_DEPENDENT_ASSET_UNSET:
                     type = AssetType.DEVICE_DEPENDENT_ASSET;
                     break;
                  case ASSET:
                     type = AssetType.ASSET;
                     break;
                  case UNRECOGNIZED:
                     type = AssetType.UNRECOGNIZED;
                     break;
                  default:
                     // Any enum constant not listed in the cases above throws ProcessorException.
                     throw new ProcessorException();
               }
            } else {
               type = AssetType.UNRECOGNIZED;
            }

            Settings.PreloadMode preloadMode = Settings.PreloadMode.forNumber(asset.requestTiming_);
            if (preloadMode == null) {
               preloadMode = Settings.PreloadMode.UNRECOGNIZED;
            }
            AssetLoadTiming whenToLoad;
            if (preloadMode != null) {
               switch (preloadMode) {
                  // An unset timing is treated as PRELOAD, not ON_DEMAND.
                  case PRELOAD_UNSET:
                     whenToLoad = AssetLoadTiming.PRELOAD;
                     break;
                  case ON_DEMAND:
                     whenToLoad = AssetLoadTiming.ON_DEMAND;
                     break;
                  case REQUIRED:
                     whenToLoad = AssetLoadTiming.REQUIRED;
                     break;
                  case UNRECOGNIZED:
                     whenToLoad = AssetLoadTiming.UNRECOGNIZED;
                     break;
                  default:
                     throw new ProcessorException();
               }
            } else {
               whenToLoad = AssetLoadTiming.UNRECOGNIZED;
            }

            AssetsManifestItem assetItem;
            if (assetId instanceof NonEmptyString) {
               NonEmptyString assetIdNonEmpty = (NonEmptyString) assetId;
               // The item gets a null second value; only ids that parse as NonEmptyString produce
               // an item.
               assetItem = new AssetsManifestItem(assetIdNonEmpty, null, type, whenToLoad, 0, 50);
            } else {
               assetItem = null;
            }

            if (assetItem != null) {
               assets.add(assetItem);
            }
         }

         LensSourceFactory hintsFactory = LensHints.Companion;
         String defaultHintId = content.defaultHintId_;
         // Lowercased with Locale.ROOT so the result does not depend on the device locale, for
         // example "EN_US" becomes "en_us"; a null id stays null.
         LensHints hints = LensSourceFactory.create(defaultHintId != null ? defaultHintId.toLowerCase(Locale.ROOT) : null,
                 Collections.unmodifiableMap(content.hintTranslations_));
         // Records marked third-party become PUBLIC, and all others become PRIVATE.
         Visibility visibility = isThirdParty ? Visibility.PUBLIC : Visibility.PRIVATE;
         NonEmptyString lensId = (NonEmptyString) id;
         ImageUriFactory iconUriFactory = ImageUri.Companion;
         ImageUri iconUri = ImageUriFactory.parse(content.iconUrl_);
         ImageUriFactory lnsUriFactory = ImageUri.Companion;
         ImageUri lnsUri = ImageUriFactory.parse(content.lnsUrl_);
         ChecksumFactory checksumFactory = Checksum.Companion;
         // The LNS SHA-256 string is used as a file checksum.
         Checksum checksum = ChecksumFactory.create(content.lnsSha256_, ChecksumMode.FILE_CHECKSUM);
         EmptyTag tag = EmptyTag.INSTANCE;
         String groupId = this.groupId;
         LensGroup group = new LensGroup(groupId);
         EnvironmentFactory environmentFactory = Environment.Companion;
         Environment environment = EnvironmentFactory.defaultEnvironment();
         // Nulls and zero fill the slots this source does not provide.
         lensInfo = new LensInfo2(lensId, lnsUri, checksum, tag, name, iconUri, hints, environment, null, group, null,
                 assets, null, null, null, null, 0, visibility, vendorData, 50312232);
      }
      return lensInfo;
   }

   @Override
   public final DataStream<List<LensInfo2>> fetch(QueryCriteria criteria) {
      DataStream result;
      if (criteria instanceof AllCriteria) {
         result = this.lensesStream;
      } else {
         if (!(criteria instanceof QueryCriteriaById)) {
            throw new ProcessorException();
         }

         NonEmptyString lensNonEmptyString = ((QueryCriteriaById) criteria).queryId;

         result = this.lensesStream.map(new SessionMatcher(this, lensNonEmptyString));
      }

      return result;
   }
}

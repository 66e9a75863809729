/*
 * Turns an asset id plus an asset-source kind into an asynchronous result by building a request
 * payload and passing it to assetStore. Remote sources build a URL-keyed manifest item. Inline
 * URIs, caller bytes, URIs with bytes and avatar ids skip the manifest and go straight to the
 * store. The other kinds look the asset up in a lens manifest read through the database. An
 * undeclared asset is published to analytics and yields an empty result. Each branch that resolves
 * maps the store's ResolveResult through a singleton ResultGetter for its kind, and
 * waitStaticAssetResolved reads the store's resolved value once it reports the ready state.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import unnamed.*;

public final class AssetResolver implements MarkerInterface {
   /**
    * Every branch that resolves anything ends in assetStore.resolve, and waitStaticAssetResolved
    * also observes its load state and reads resolved values from it.
    */
   public final CarouselResolver assetStore;
   /**
    * Queried by lens id for the lens whose manifest items declare its assets and whose extras are
    * copied into remote manifest items.
    */
   public final QueryExecutor database;
   /**
    * Receives one event each time a lens asks for an asset its manifest does not declare.
    */
   public final EventSink analytics;

   /**
    * Dispatch on the kind of assetSource. firstBytes and secondBytes are read only by the byte
    * source, which needs both, and by the URI source, which needs firstBytes. avatarId is read
    * only by the dynamic avatar branch, which needs a NonBlankString. When a required input is
    * missing the result is EmptyResult.EMPTY, and a non-remote source matching no branch throws
    * UnhandledCaseException.
    */
   public final ResultSingle resolveAsset(AbstractPrimitiveBase assetSource, NonBlankString assetId, LensId lensId, LensId avatarId, byte[] firstBytes, byte[] secondBytes) {
      Intrinsics.checkNotNullParameter(assetSource, "assetSource");
      Intrinsics.checkNotNullParameter(assetId, "assetId");
      Intrinsics.checkNotNullParameter(lensId, "lensId");
      Intrinsics.checkNotNullParameter(avatarId, "avatarId");
      boolean isRemote = assetSource instanceof RemoteAssetSource;
      // Loop counter for copying the three URL pairs into the map below; it is not used elsewhere.
      int index = 0;
      ResultSingle result;
      Function resultMapper;
      if(isRemote) {
         RemoteAssetSource remoteSource = (RemoteAssetSource)assetSource;
         AbstractMessageBuilder uri = remoteSource.uri;
         // Inline URI data bypasses the lens lookup entirely and is resolved directly, with its
         // own getter.
         if(uri instanceof InlineAsset) {
            CarouselResolver store = this.assetStore;
            InlineAsset inlineAsset = (InlineAsset)uri;
            InlineAssetPayload payload = new InlineAssetPayload(inlineAsset);
            DefaultSpeedConfig config = DefaultSpeedConfig.INSTANCE;
            ResultSingle resolved = store.resolve(new ResolveRequest(payload, config, false));
            ResultGetter inlineGetter = InlineResultGetter.INSTANCE;
            return resolved.map(resolveResult -> getInlineResult(inlineGetter, (ResolveResult)resolveResult));
         }
         AssetsManifestItem manifestItem;
         // A remote-media source gets a single entry under the media URL key and type
         // REMOTE_MEDIA_BY_URL. Otherwise the same UrlResource is stored under three keys with
         // type URL.
         if(remoteSource.remoteMedia) {
            MediaUrlKey key = MediaUrlKey.INSTANCE;
            UrlResource resource = new UrlResource(uri, 6);
            Map resources = MapBuilders.mapOf(new KeyValuePair(key, resource));
            AssetSourceType type = AssetSourceType.REMOTE_MEDIA_BY_URL;
            manifestItem = new AssetsManifestItem(assetId, resources, type, 0, 0, null, 120);
         } else {
            ResourceIdentifier identifier = ResourceIdentifiers.create(remoteSource.url, 1);
            String url = remoteSource.url;
            UrlResource resource = new UrlResource(uri, identifier, url);
            KeyValuePair[] pairs = new KeyValuePair[3];
            PrimaryUrlKey primaryKey = PrimaryUrlKey.INSTANCE;
            pairs[0] = new KeyValuePair(primaryKey, resource);
            SecondaryUrlKey secondaryKey = SecondaryUrlKey.INSTANCE;
            // The same resource object sits under the primary, secondary and tertiary keys, so a
            // lookup by any of the three finds the same URL.
            pairs[1] = new KeyValuePair(secondaryKey, resource);
            TertiaryUrlKey tertiaryKey = TertiaryUrlKey.INSTANCE;
            pairs[2] = new KeyValuePair(tertiaryKey, resource);
            // LinkedHashMap keeps insertion order, so iteration yields primary, secondary, then
            // tertiary. The capacity is sized by mapCapacity for the three entries.
            int capacity = MapBuilders.mapCapacity(3);
            Map resources = new LinkedHashMap<>(capacity);
            for(; index < 3; index++) {
               KeyValuePair pair = pairs[index];
               resources.put(pair.first, pair.second);
            }
            AssetSourceType type = AssetSourceType.URL;
            manifestItem = new AssetsManifestItem(assetId, resources, type, 0, 0, null, 120);
         }
         // The remote item is built locally but still needs the lens: resolveWithExtras copies the
         // lens's extras into it before resolving. If the lens query yields nothing, nothing is
         // resolved.
         result = this.queryManifestItems((NonBlankString)lensId).flatMap((Function)lens -> {
            return resolveWithExtras(manifestItem, this, (InternalLens)lens);
         });
         ResultGetter remoteGetter = RemoteResultGetter.INSTANCE;
         resultMapper = resolveResult -> getRemoteResult(remoteGetter, (ResolveResult)resolveResult);
      } else {
         // The static default source skips this block and falls to the manifest lookup at the
         // bottom. Every other non-remote kind is handled inside and returns here.
         if(!Intrinsics.areEqual(assetSource, StaticDefaultInstance.INSTANCE)) {
            if(Intrinsics.areEqual(assetSource, DeviceDependentSource.INSTANCE)) {
               ResultSingle manifestLookup = this.resolveAvatarAsset(assetId, lensId);
               // The manifest lookup runs first. Only when it completes empty, including the case
               // where the asset was undeclared and reported, does the deferred supplier run
               // resolveDeviceDependent as the fallback.
               return new ChainedResult(manifestLookup).switchIfEmpty(ResultSingle.defer((Supplier)() -> resolveDeviceDependent(this, assetId)));
            }
            if(Intrinsics.areEqual(assetSource, BytesSource.INSTANCE)) {
               // Both byte arrays are required; if either is null, control drops to the empty
               // return below.
               if(firstBytes != null && secondBytes != null) {
                  AssetBytes bytes = new AssetBytes(firstBytes, secondBytes);
                  CarouselResolver store = this.assetStore;
                  BytesAssetPayload payload = new BytesAssetPayload(assetId, bytes, false);
                  DefaultSpeedConfig config = DefaultSpeedConfig.INSTANCE;
                  ResultSingle resolved = store.resolve(new ResolveRequest(payload, config, false));
                  ResultGetter bytesGetter = BytesResultGetter.INSTANCE;
                  return resolved.map(resolveResult -> getBytesResult(bytesGetter, (ResolveResult)resolveResult));
               }
               lensId.toString();
            } else if(!(assetSource instanceof UriSourceKey)) {
               if(!Intrinsics.areEqual(assetSource, BitmojiDynamicAssetState.INSTANCE)) {
                  throw new UnhandledCaseException();
               }
               // The avatar id must be a NonBlankString; any other LensId yields the empty result.
               if(avatarId instanceof NonBlankString) {
                  CarouselResolver store = this.assetStore;
                  NonBlankString avatarAssetId = (NonBlankString)avatarId;
                  GlbAsset payload = new GlbAsset(assetId, avatarAssetId);
                  DefaultSpeedConfig config = DefaultSpeedConfig.INSTANCE;
                  ResultSingle resolved = store.resolve(new ResolveRequest(payload, config, false));
                  ResultGetter avatarGetter = AvatarResultGetter.INSTANCE;
                  return resolved.map(resolveResult -> getAvatarResult(avatarGetter, (ResolveResult)resolveResult));
               }
            } else {
               // The URI source needs only firstBytes, wrapped with the source's URI; secondBytes
               // is ignored here.
               if(firstBytes != null) {
                  BytePayload data = new BytePayload(firstBytes);
                  CarouselResolver store = this.assetStore;
                  Uri2 uri = ((UriSourceKey)assetSource).uri;
                  UriAssetPayload payload = new UriAssetPayload(assetId, uri, data);
                  DefaultSpeedConfig config = DefaultSpeedConfig.INSTANCE;
                  ResultSingle resolved = store.resolve(new ResolveRequest(payload, config, false));
                  ResultGetter uriGetter = UriResultGetter.INSTANCE;
                  return resolved.map(resolveResult -> getUriResult(uriGetter, (ResolveResult)resolveResult));
               }
               lensId.toString();
            }
            // Reached only when a byte, URI or avatar branch lacks its required input.
            return EmptyResult.EMPTY;
         }
         // The static default asset must be declared in the lens manifest; the item found there is
         // resolved unchanged.
         result = this.resolveAvatarAsset(assetId, lensId).flatMap((Function)item -> {
            return resolveManifestItem(this, (AssetsManifestItem)item);
         });
         ResultGetter manifestGetter = ManifestResultGetter.INSTANCE;
         resultMapper = resolveResult -> getManifestResult(manifestGetter, (ResolveResult)resolveResult);
      }
      // The remote URL branches and the static default branch share this final mapping through the
      // getter chosen above.
      return result.map(resultMapper);
   }

   /**
    * Rebuilds the manifest item with the lens's extras as its last argument while keeping its id,
    * resources, type, requestTiming, scale and checksum. It then resolves the new item through the
    * store. requestTiming must pass Args.checkParameterIsSet before the item is built.
    */
   public static final ResultSource resolveWithExtras(AssetsManifestItem $manifestItem, AssetResolver this$0, InternalLens lens) {
      Intrinsics.checkNotNullParameter($manifestItem, "$manifestItem");
      Intrinsics.checkNotNullParameter(this$0, "");
      ResultMapper4 extras = lens.extras;
      NonBlankString assetId = $manifestItem.assetId;
      Map resources = $manifestItem.resources;
      AssetSourceType type = $manifestItem.type;
      int requestTiming = $manifestItem.requestTiming;
      int scale = $manifestItem.scale;
      String checksum = $manifestItem.checksum;
      Intrinsics.checkNotNullParameter(assetId, "");
      Intrinsics.checkNotNullParameter(resources, "resources");
      Intrinsics.checkNotNullParameter(type, "type");
      Args.checkParameterIsSet(requestTiming, "requestTiming");
      Intrinsics.checkNotNullParameter(extras, "extras");
      AssetsManifestItem item = new AssetsManifestItem(assetId, resources, type, requestTiming, scale, checksum, extras);
      CarouselResolver store = this$0.assetStore;
      AssetItem payload = new AssetItem(item);
      DefaultSpeedConfig config = DefaultSpeedConfig.INSTANCE;
      return store.resolve(new ResolveRequest(payload, config, false));
   }

   /**
    * Resolves an item found in the lens manifest exactly as declared, with no change to its
    * fields.
    */
   public static final ResultSource resolveManifestItem(AssetResolver this$0, AssetsManifestItem item) {
      Intrinsics.checkNotNullParameter(this$0, "");
      CarouselResolver store = this$0.assetStore;
      Intrinsics.checkNotNullExpressionValue(item, "");
      AssetItem payload = new AssetItem(item);
      DefaultSpeedConfig config = DefaultSpeedConfig.INSTANCE;
      return store.resolve(new ResolveRequest(payload, config, false));
   }

   /**
    * Fallback for device-dependent assets: builds an item with no resources and type
    * DEVICE_DEPENDENT_ASSET for the same asset id, then maps the store result through the
    * device-dependent getter.
    */
   public static final ResultSource resolveDeviceDependent(AssetResolver this$0, NonBlankString $assetId) {
      Intrinsics.checkNotNullParameter(this$0, "");
      Intrinsics.checkNotNullParameter($assetId, "$assetId");
      CarouselResolver store = this$0.assetStore;
      AssetItem payload = new AssetItem(new AssetsManifestItem($assetId, EmptyMaps.EMPTY_MAP, null, AssetSourceType.DEVICE_DEPENDENT_ASSET, 0, null, 480));
      DefaultSpeedConfig config = DefaultSpeedConfig.INSTANCE;
      ResultSingle resolved = store.resolve(new ResolveRequest(payload, config, false));
      ResultGetter deviceGetter = DeviceDependentResultGetter.INSTANCE;
      return resolved.map(resolveResult -> getDeviceDependentResult(deviceGetter, (ResolveResult)resolveResult));
   }

   /**
    * Linear scan of the lens's manifest items for the first whose assetId equals the requested
    * one, so a duplicate id later in the list is never chosen. For example, with items [a, b, a]
    * and id a, the first a is returned. No match, or an empty list, gives EmptyResult.EMPTY.
    */
   public static final ResultSource findManifestItem(NonBlankString $assetId, InternalLens lens) {
      Intrinsics.checkNotNullParameter($assetId, "$assetId");
      lens.getClass();
      Iterator iterator = lens.manifestItems.iterator();
      ResultSingle found;
      Object candidate;
      do {
         boolean hasNext = iterator.hasNext();
         // found is reset on each pass, so it stays null unless a matching item is wrapped after
         // the loop.
         found = null;
         if(!hasNext) {
            candidate = null;
            // candidate is cleared when the iterator is exhausted, so the null check below
            // distinguishes no match from a match.
            break;
         }
         candidate = iterator.next();
      } while(!Intrinsics.areEqual(((AssetsManifestItem)candidate).assetId, $assetId));
      AssetsManifestItem item = (AssetsManifestItem)candidate;
      if(item != null) {
         found = ResultSingle.just(item);
      }
      return found == null ? EmptyResult.EMPTY : found;
   }

   /**
    * Publishes an event carrying the asset id and the text "lensId:" + id + " requests asset which
    * is not declared in manifest", then returns EMPTY so the caller sees no value. The cast of
    * $lensId relies on resolveAvatarAsset calling this only for a NonBlankString lens id.
    */
   public static final ResultSource reportMissingAsset(AssetResolver this$0, NonBlankString $assetId, LensId $lensId) {
      Intrinsics.checkNotNullParameter(this$0, "");
      Intrinsics.checkNotNullParameter($assetId, "$assetId");
      Intrinsics.checkNotNullParameter($lensId, "");
      this$0.analytics.publish(new AssetManifestItem($assetId.id,
            StringConcatUtils.appendPair(StringBuilders.newBuilder("lensId:"), ((NonBlankString)$lensId).id, " requests asset which is not declared in manifest")));
      return EmptyResult.EMPTY;
   }

   /**
    * Queries the lens group for the id and drops empty lists, so firstLens never sees an empty
    * list. It then maps the first remaining emission to its first lens.
    */
   public final LensQueryResult queryManifestItems(NonBlankString lensId) {
      FilteredQuery nonEmptyResults = this.database.query(new GroupLensesQuery(lensId)).filter((Predicate)lenses -> {
         return isNotEmpty((List)lenses);
      });
      return new FirstQueryResult(nonEmptyResults).map(lenses -> firstLens((List)lenses));
   }

   /**
    * Observes the store's load state for this item, keeps only the ready state, and then reads the
    * resolved value from the store. Nothing is emitted while the item stays in any other state.
    */
   public final SingleSwitchMap waitStaticAssetResolved(AssetsManifestItem assetManifestItem) {
      Intrinsics.checkNotNullParameter(assetManifestItem, "assetManifestItem");
      AssetItem payload = new AssetItem(assetManifestItem);
      FilteredStatus readyStates = this.assetStore.observeState(payload).filter((Predicate)state -> {
         return isReady((LoadState)state);
      });
      Intrinsics.concat(assetManifestItem.assetId, "waitStaticAssetResolved, assetId=");
      return new ResolvedWaiter(readyStates).flatMap((Function)state -> {
         return loadPayload(this, payload, (LoadState)state);
      });
   }

   public AssetResolver(CarouselResolver assetStore, QueryExecutor database, EventSink analytics) {
      this.assetStore = assetStore;
      this.database = database;
      this.analytics = analytics;
   }

   /**
    * The ready state only triggers the read; its value is ignored, and the resolved value is
    * fetched from the store inside fromCallable.
    */
   public static final ResultSource loadPayload(AssetResolver this$0, AssetItem $payload, LoadState state) {
      Intrinsics.checkNotNullParameter(this$0, "");
      Intrinsics.checkNotNullParameter($payload, "$payload");
      return ResultSingle.fromCallable((Callable<AbstractMessageBuilder>)() -> readResolved(this$0, $payload));
   }

   /**
    * Each getter adapter here and below only applies the passed singleton ResultGetter to the
    * store's result and casts the output.
    */
   public static final AbstractMessageBuilder getInlineResult(ResultGetter $tmp0, ResolveResult resolveResult) {
      Intrinsics.checkNotNullParameter($tmp0, "");
      return (AbstractMessageBuilder)$tmp0.invoke(resolveResult);
   }

   public static final AbstractMessageBuilder readResolved(AssetResolver this$0, AssetItem $payload) {
      Intrinsics.checkNotNullParameter(this$0, "");
      Intrinsics.checkNotNullParameter($payload, "$payload");
      return this$0.assetStore.getResolved($payload);
   }

   /**
    * Only the ReadyState singleton passes; every other load state is filtered out.
    */
   public static final boolean isReady(LoadState state) {
      return Intrinsics.areEqual(state, ReadyState.INSTANCE);
   }

   public static final boolean isNotEmpty(List list) {
      Intrinsics.checkNotNullExpressionValue(list, "");
      return !list.isEmpty();
   }

   public static final InternalLens firstLens(List list) {
      Intrinsics.checkNotNullExpressionValue(list, "");
      return (InternalLens)CollectionsJVM.first(list);
   }

   public static final AbstractMessageBuilder getRemoteResult(ResultGetter $tmp0, ResolveResult resolveResult) {
      Intrinsics.checkNotNullParameter($tmp0, "");
      return (AbstractMessageBuilder)$tmp0.invoke(resolveResult);
   }

   public static final AbstractMessageBuilder getManifestResult(ResultGetter $tmp0, ResolveResult resolveResult) {
      Intrinsics.checkNotNullParameter($tmp0, "");
      return (AbstractMessageBuilder)$tmp0.invoke(resolveResult);
   }

   public static final AbstractMessageBuilder getDeviceDependentResult(ResultGetter $tmp0, ResolveResult resolveResult) {
      Intrinsics.checkNotNullParameter($tmp0, "");
      return (AbstractMessageBuilder)$tmp0.invoke(resolveResult);
   }

   public static final AbstractMessageBuilder getBytesResult(ResultGetter $tmp0, ResolveResult resolveResult) {
      Intrinsics.checkNotNullParameter($tmp0, "");
      return (AbstractMessageBuilder)$tmp0.invoke(resolveResult);
   }

   public static final AbstractMessageBuilder getUriResult(ResultGetter $tmp0, ResolveResult resolveResult) {
      Intrinsics.checkNotNullParameter($tmp0, "");
      return (AbstractMessageBuilder)$tmp0.invoke(resolveResult);
   }

   public static final AbstractMessageBuilder getAvatarResult(ResultGetter $tmp0, ResolveResult resolveResult) {
      Intrinsics.checkNotNullParameter($tmp0, "");
      return (AbstractMessageBuilder)$tmp0.invoke(resolveResult);
   }

   // Looks the asset up in the lens manifest and reports it when the lens does not declare it.
   public final ResultSingle resolveAvatarAsset(NonBlankString assetId, LensId lensId) {
      // A lens id that is not a NonBlankString returns EMPTY at once, with no query and no
      // analytics event.
      return lensId instanceof NonBlankString ? this.queryManifestItems((NonBlankString)lensId).flatMap((Function)lens -> {
         return findManifestItem(assetId, (InternalLens)lens);
      }).switchIfEmpty(ResultSingle.defer((Supplier)() -> reportMissingAsset(this, assetId, lensId))) : EmptyResult.EMPTY;
   }
}

/*
 * Prepares remote lens assets ahead of time and provides them to the lens core on request.
 * Descriptors pushed through the input consumer enter a serialized processor. The constructor's
 * pipeline keeps content-URI assets that are not excluded, keys them by type, asset id and lens
 * id, drops repeated keys, and starts one cached resolution per key. When the core asks for an
 * asset, provideAsset uses a stored response, or waits a bounded time for a pending one, and then
 * reports processed or unprocessed on the status relay.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.RemoteAssetType;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ResourceAssetRequester implements EventSource {
    public final LensCoreDependencies resourceManager;
    /**
     * Asset ids listed here are neither prepared by the pipeline nor provided to the core.
     */
    public final Set excludedAssetIds;
    /**
     * This is how long provideAsset blocks on a pending resolution, measured in
     * prepareTimeoutUnit.
     */
    public final long prepareTimeout;
    public final TimeUnit prepareTimeoutUnit;
    public final AbstractWrapper assetCache;
    /**
     * Holds one resolution per AssetKey, either in flight or finished. Entries are never removed
     * here, so each key is resolved at most once per requester.
     */
    public final ConcurrentHashMap pendingAssets;
    /**
     * Holds the resolved UriResponse per AssetKey. It is written by storeResponse when a
     * resolution succeeds, and read by provideAsset and disposeAll.
     */
    public final ConcurrentHashMap resolvedResponses;
    public final ValueConsumer3 inputsConsumer;
    public final RelayWrapper statusRelay;

    public static final boolean isPrepareable(ResourceAssetRequester this$0, AssetDescriptor it) {
        Intrinsics.c(this$0, "");
        // Only ContentUri sources can go to resourceManager.resolve, so other descriptors stop
        // here.
        boolean isContentUri = it.source instanceof ContentUri;
        return isContentUri && !this$0.excludedAssetIds.contains(it.assetId);
    }

    public static final Pair2 toResolvedPair(ResourceAssetRequester this$0, AssetDescriptor descriptor) {
        Intrinsics.c(this$0, "");
        Intrinsics.b(descriptor, "descriptor");
        NonBlankString assetId = descriptor.assetId;
        LensId lensId = descriptor.lensId;
        AbstractPrimitiveBase type = descriptor.type;
        // Pairs the descriptor with its key, so that distinct can compare keys while getOrPrepare
        // still reaches the descriptor's source URI.
        Pair2 pair2 = new Pair2(descriptor, new AssetKey(type, assetId, lensId));
        return pair2;
    }

    public static final AssetKey getAssetKey(Pair2 it) {
        return (AssetKey) it.second;
    }

    public static final SessionUpdate getOrPrepare(ResourceAssetRequester this$0, Pair2 pair) {
        Intrinsics.c(this$0, "");
        AssetDescriptor descriptor = (AssetDescriptor) pair.first;
        AssetKey key = (AssetKey) pair.second;
        Intrinsics.e(key, "resolvedAssetDescriptorsRelay, key=");
        ConcurrentHashMap pendingAssets = this$0.pendingAssets;
        Object pending = pendingAssets.get(key);
        if (pending == null) {
            // cache() lets the resolution run once and replay to later subscribers. doOnSuccess
            // stores each response in resolvedResponses as it arrives.
            LazyObservable responses = this$0.resourceManager.resolve((ContentUri) descriptor.source)
                    .doOnSuccess(response -> storeResponse(this$0, key, (UriResponse) response)).toObservable().cache();
            pending = new LazySessionUpdate(responses);
            // If another thread inserted an entry for this key first, that entry wins and the
            // update built here is dropped.
            Object putIfAbsent = pendingAssets.putIfAbsent(key, pending);
            if (putIfAbsent != null) {
                pending = putIfAbsent;
            }
        }
        return (SessionUpdate) pending;
    }

    public static final void disposeAll(ResourceAssetRequester this$0) {
        Intrinsics.c(this$0, "");
        for (Map.Entry entry : (Set<Map.Entry>) this$0.resolvedResponses.entrySet()) {
            UriResponse uriResponse = (UriResponse) entry.getValue();
            // Runs through the action the constructor registers with the lens core, disposing
            // every stored response.
            uriResponse.disposable.dispose();
        }
    }

    public static final void provideAsset(ResourceAssetRequester this$0, LSCoreManagerWrapper coreManager, String assetId, String lensId, RemoteAssetType assetType) {
        UriResponse uriResponse;
        this$0.getClass();
        NonBlankString parsedAssetId = new NonBlankString(assetId);
        LensId parsedLensId = LensValues.fromObject(lensId);
        AssetOptions assetOptions = AssetOptions.INSTANCE;

        // The type is derived from the core's RemoteAssetType with the default AssetOptions, so
        // the key matches the one the pipeline built from the descriptor.
        AbstractPrimitiveBase type = AssetDescriptors.resolveType(assetType, assetOptions, null);
        // An excluded asset causes no status event at all, neither processed nor unprocessed.
        if (!this$0.excludedAssetIds.contains(parsedAssetId)) {
            AssetKey assetKey = new AssetKey(type, parsedAssetId, parsedLensId);
            UriResponse resolved = (UriResponse) this$0.resolvedResponses.get(assetKey);

            // A stored response is used directly only while its disposable reports inactive;
            // otherwise the pending entry for the key is checked.
            if (resolved != null && !resolved.disposable.isActive()) {
                uriResponse = resolved;
            } else {
                uriResponse = null;
                CompletableBase pendingResponse = (CompletableBase) this$0.pendingAssets.get(assetKey);

                // Wait for an in-flight preparation up to the configured timeout.
                if (pendingResponse != null) {
                    // blockingAwait returns true only if the resolution completes within the
                    // timeout. For example, with 5 seconds, a resolution done at 2 seconds yields
                    // its stored response, while one still running at 5 seconds leaves uriResponse
                    // null.
                    if (pendingResponse.blockingAwait(this$0.prepareTimeout, this$0.prepareTimeoutUnit)) {
                        uriResponse = (UriResponse) this$0.resolvedResponses.get(assetKey);
                    }
                }
            }

            // Without a response the core gets nothing, and an UnprocessedAssetLens status is
            // emitted instead.
            if (uriResponse == null) {
                parsedLensId.toString();
                this$0.statusRelay.accept(new UnprocessedAssetLens(parsedAssetId, parsedLensId));
            } else {
                parsedLensId.toString();
                // The core receives the original string ids together with the resolved content URI
                // value; a ProcessedAssetLens status follows.
                coreManager.provideRemoteAsset(assetId, lensId, ((ContentUri) uriResponse.uri).getValue());
                this$0.statusRelay.accept(new ProcessedAssetLens(parsedAssetId, parsedLensId));
            }
        }
    }

    public ResourceAssetRequester(LensCore2 lensCore, CoreResourceManager coreResourceManager, Set excludedAssetIds, long prepareTimeout, TimeUnit prepareTimeoutUnit) {

        Intrinsics.c(lensCore, "lensCore");
        Intrinsics.c(coreResourceManager, "coreResourceManager");
        Intrinsics.c(excludedAssetIds, "excludedAssetIds");
        Intrinsics.c(prepareTimeoutUnit, "assetPrepareTimeoutUnit");
        this.resourceManager = coreResourceManager;
        this.excludedAssetIds = excludedAssetIds;
        this.prepareTimeout = prepareTimeout;
        this.prepareTimeoutUnit = prepareTimeoutUnit;
        // prepare() is called on the processor before toSerialized wraps it, and the wrapped form
        // receives descriptors from submitInputs.
        EventProcessor processor = EventProcessor.create();
        processor.prepare();
        this.assetCache = processor.toSerialized();
        this.pendingAssets = new ConcurrentHashMap();
        this.resolvedResponses = new ConcurrentHashMap();
        this.inputsConsumer = descriptor -> {
            ResourceAssetRequester.submitInputs(ResourceAssetRequester.this, (AssetDescriptor) descriptor);
        };

        this.statusRelay = Factories.create().serialized();
        // Registers this requester with the core as its remote-asset listener through runOnCore;
        // provideAsset serves the requests it receives this way.
        lensCore.runOnCore(new RemoteAssetsListenerSetter(this));
        // The preparation pipeline filters preparable descriptors, pairs them with keys, passes
        // each key once through distinct, and merges the resulting completions. Its subscription
        // belongs to the lens core.
        lensCore.addDisposable(this.assetCache.filter(descriptor -> {
            return isPrepareable(this, (AssetDescriptor) descriptor);
        }).map(descriptor -> {
            return toResolvedPair(this, (AssetDescriptor) descriptor);
        }).distinct(pair -> {
            return getAssetKey((Pair2) pair);
        }).flatMapCompletable(pair -> {
            return getOrPrepare(this, (Pair2) pair);
        }).subscribe());
        // Ties disposal of all stored responses to the lens core's lifetime.
        lensCore.addDisposable(DisposableFactory.fromAction(() -> {
            ResourceAssetRequester.disposeAll(this);
        }));
    }

    public static final void storeResponse(ResourceAssetRequester this$0, AssetKey assetKey, UriResponse response) {
        Intrinsics.c(this$0, "");
        Intrinsics.c(assetKey, "");
        ConcurrentHashMap resolvedResponses = this$0.resolvedResponses;
        Intrinsics.b(response, "response");
        // A later response for the same key replaces the earlier one.
        resolvedResponses.put(assetKey, response);
    }

    public static final void submitInputs(ResourceAssetRequester this$0, AssetDescriptor descriptor) {
        Intrinsics.c(this$0, "");
        Intrinsics.e(descriptor, "inputs, descriptor=");
        // Every submitted descriptor enters the pipeline, including those the filter later drops.
        this$0.assetCache.onNext(descriptor);
    }

    @Override
    public final ValueConsumer3 getInputConsumer() {
        return this.inputsConsumer;
    }

    @Override
    public final Observable2 getReady() {
        // getReady always returns EmptyStream.INSTANCE, regardless of preparation state.
        return EmptyStream.INSTANCE;
    }

    @Override
    public final Observable2 getStatus() {
        RelayWrapper statusRelay = this.statusRelay;
        Intrinsics.b(statusRelay, "statusRelay");
        return statusRelay;
    }
}

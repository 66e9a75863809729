/*
 * Turns payloads into resources through resourceFactory and, for Resolvable resources, loads their
 * content from a disk cache or over HTTP, sharing one load per handle and key. A load first checks
 * any cached copy against the request's Base64 SHA-256 checksum on the I/O scheduler, and
 * otherwise downloads on networkScheduler, writing and hashing the body into the cache in one
 * pass. Progress goes into a per-key SubjectState, while request, download, checksum and load
 * events go to eventSubject for observers added through subscribe. keyObservables and
 * payloadObservables hold the shared streams, which replay plus refCount keep connected for
 * requestDisposeDelay after their last observer leaves; doFinally hooks remove the entries.
 */
package com.belrorix.camerakit.internal;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class HttpResourceResolver implements CarouselResolver, BadgeState {
    public final HttpClient okHttpClient;
    public final Cache cache;
    public final Function12 resourceFactory;
    public final QualifiedSchedulers scheduler;
    public final PooledScheduler networkScheduler;
    public final Supplier networkReachabilityProvider;
    public final ScreenProvider noNetworkTransformerProvider;
    public final ElapsedTimeSource clock;
    /**
     * How long a shared stream stays connected after its last observer leaves, passed to refCount
     * together with its unit.
     */
    public final long requestDisposeDelay;
    public final TimeUnit requestDisposeDelayTimeUnit;
    /**
     * Time after which an opened cache file's opener is disposed if its payload was never marked
     * consumed.
     */
    public final long unusedResponseDisposeDelay;
    public final TimeUnit unusedResponseDisposeDelayTimeUnit;
    /**
     * Per-payload LensProperties for streams requested with openStream; removePayload drops an
     * entry when its stream ends.
     */
    public final ConcurrentHashMap payloadObservables = new ConcurrentHashMap<>();
    /**
     * Maps Pair(handle, key) to a Pair of the shared load observable and its SubjectState, so
     * concurrent requests for one resource share one load.
     */
    public final ConcurrentHashMap keyObservables = new ConcurrentHashMap<>();
    /**
     * Carries request, download, checksum-mismatch and load events to every observer registered
     * through subscribe.
     */
    public final PublishSubject3 eventSubject = PublishSubject3.create();

    @Override
    public final void subscribe(Observer2 observer) {
        Preconditions3.checkParameterNotNull(observer, "observer");
        eventSubject.subscribe(observer);
    }

    /**
     * Returns the handle of the resource the factory builds for the payload, without loading
     * anything.
     */
    @Override
    public final WriteHandle handleFor(ImportSource importSource) {
        Preconditions3.checkParameterNotNull(importSource, "payload");
        return ((HttpResource) resourceFactory.invoke(importSource)).handle();
    }

    /**
     * Resolves to the first update of the payload's stream, opening the cached file when the
     * request sets openStream; a local resource yields Singles.EMPTY.
     */
    @Override
    public final Single2 lensFor(PayloadRequest payloadRequest) {
        Preconditions3.checkParameterNotNull(payloadRequest, "request");
        LensProperties properties = getPayloadObservable(payloadRequest.payload, payloadRequest.openStream);
        Single2 lens;
        if (properties == null) {
            lens = null;
        } else {
            Observable2 updates = (Observable2) properties.updates;
            // getClass() throws NullPointerException here if updates is null, before it is
            // wrapped.
            updates.getClass();
            lens = new FirstElementSingle(updates);
        }
        return lens == null ? Singles.EMPTY : lens;
    }

    /**
     * For a remote resource, emits the outcome of the cache check first and then each state of the
     * shared load; a local resource gives a single EmptySingleton3.
     */
    @Override
    public final Observable2 observe(ImportSource importSource) {
        Preconditions3.checkParameterNotNull(importSource, "payload");
        LensProperties lensProperties = getPayloadObservable(importSource, false);
        Observable2 c;
        if (lensProperties == null) {
            c = null;
        } else {
            c = resolve((Resolvable) lensProperties.resource).flatMapObservable(HttpResourceResolver::emptyResult)
                    .concatWith((BadgeState) (StateSource) lensProperties.state);
        }
        return c == null ? Observable2.just(EmptySingleton3.INSTANCE) : c;
    }

    // Applies the default value of every parameter whose bit is set in defaultsMask.
    public HttpResourceResolver(
        HttpClient okHttpClient,
        FileCache cache,
        Function12 resourceFactory,
        DefaultSchedulers scheduler,
        Supplier networkReachabilityProvider,
        ScreenProvider noNetworkTransformerProvider,
        int threadCount,
        int defaultsMask
    ) {
        // Bits 0x1, 0x10, 0x20 and 0x40 pick a new HttpClient, AlwaysReachable,
        // PassThroughTransformerProvider and the system clock; 0x80 gives two threads, 0x100 with
        // 0x200 a one-second request dispose delay, 0x400 with 0x800 a five-second unused-response
        // delay. Cache, factory and schedulers are passed through unchanged. For example, mask
        // 0xFF0 keeps the given client and takes every other default. The clock, delays and units
        // have no parameter here, so a clear bit gives null or 0 for them.
        this((defaultsMask & 1) != 0 ? new HttpClient() : okHttpClient, cache, resourceFactory, scheduler,
                (defaultsMask & 0x10) != 0 ? AlwaysReachable.INSTANCE : networkReachabilityProvider,
                (defaultsMask & 0x20) != 0 ? PassThroughTransformerProvider.INSTANCE : noNetworkTransformerProvider,
                (defaultsMask & 0x40) != 0 ? SystemElapsedTimeSource.INSTANCE : null,
                (defaultsMask & 0x80) != 0 ? 2 : threadCount, (defaultsMask & 0x100) != 0 ? 1L : 0L,
                (defaultsMask & 0x200) != 0 ? TimeUnit.SECONDS : null, (defaultsMask & 0x400) != 0 ? 5L : 0L,
                (defaultsMask & 0x800) != 0 ? TimeUnit.SECONDS : null);
    }

    /**
     * Null-checks every argument except cache, resourceFactory and scheduler, then builds
     * networkScheduler from the scheduler's network executor and threadCount.
     */
    public HttpResourceResolver(
        HttpClient okHttpClient,
        FileCache cache,
        Function12 resourceFactory,
        DefaultSchedulers scheduler,
        Supplier networkReachabilityProvider,
        ScreenProvider noNetworkTransformerProvider,
        ElapsedTimeSource clock,
        int threadCount,
        long requestDisposeDelay,
        TimeUnit requestDisposeDelayTimeUnit,
        long unusedResponseDisposeDelay,
        TimeUnit unusedResponseDisposeDelayTimeUnit
    ) {
        Preconditions3.checkParameterNotNull(okHttpClient, "okHttpClient");
        Preconditions3.checkParameterNotNull(networkReachabilityProvider, "networkReachabilityProvider");
        Preconditions3.checkParameterNotNull(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        Preconditions3.checkParameterNotNull(clock, "clock");
        Preconditions3.checkParameterNotNull(requestDisposeDelayTimeUnit, "requestDisposeDelayTimeUnit");
        Preconditions3.checkParameterNotNull(unusedResponseDisposeDelayTimeUnit, "unusedResponseDisposeDelayTimeUnit");
        this.okHttpClient = okHttpClient;
        this.cache = cache;
        this.resourceFactory = resourceFactory;
        this.scheduler = scheduler;
        this.networkReachabilityProvider = networkReachabilityProvider;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.clock = clock;
        this.requestDisposeDelay = requestDisposeDelay;
        this.requestDisposeDelayTimeUnit = requestDisposeDelayTimeUnit;
        this.unusedResponseDisposeDelay = unusedResponseDisposeDelay;
        this.unusedResponseDisposeDelayTimeUnit = unusedResponseDisposeDelayTimeUnit;
        this.networkScheduler = SchedulerFactory.create(scheduler.networkExecutor(), threadCount);
    }

    /**
     * Runs the cache check for the resolvable's download request; success means a cached copy
     * whose hash matched the request's checksum.
     */
    public final ResultMaybe resolve(Resolvable resolvable) {
        return resolvable.downloadRequest.flatMap((IoThrowingFunction) downloadRequest -> {
            return downloadAsync(resolvable, this, (DownloadRequest) downloadRequest);
        });
    }

    // Shares one download per resource key until it is no longer observed.
    public final Pair loadResource(Resolvable resolvable) {
        ConcurrentHashMap observables = this.keyObservables;
        // Handle and key together identify a load, so different payloads that map to the same
        // resource share it.
        Pair key = new Pair(resolvable.handle, resolvable.key);
        Object existing = observables.get(key);
        if (existing == null) {
            // The state starts at EmptySingleton3, the same value onDownloadError restores after a
            // failed download.
            SubjectState state = SubjectState.withDefault(EmptySingleton3.INSTANCE);
            // A verified cache hit completes the state without touching the network; only when the
            // check yields nothing does the download chain run.
            ChainedMaybe chain = resolve(resolvable).doOnSuccess((IoThrowingConsumer) result -> {
                onResourceReady(state, this, resolvable, result);
            }).switchIfEmpty(resolvable.downloadRequest.flatMap((IoThrowingFunction) downloadRequest -> {
                return createDownloadChain(this, resolvable, state, (DownloadRequest) downloadRequest);
            }));
            // Uses the chain's own toObservable when it offers one, otherwise wraps it, then
            // shares it through replay and a delayed refCount on the timer scheduler.
            RefCountObservable shared = ((Object) chain instanceof FusedToObservable
                    ? ((FusedToObservable) (Object) chain).toObservable()
                    : new MaybeToObservable2(chain)).doFinally(() -> {
                        // When the shared stream ends, the key entry is dropped unless the state
                        // still has subscribers.
                        removeIfUnobserved(state, this, resolvable);
                    }).replay().refCount(requestDisposeDelay, requestDisposeDelayTimeUnit,
                            (TaskScheduler) scheduler.timerScheduler());
            Pair created = new Pair(shared, state);
            // putIfAbsent settles a race between callers building the same key: the pair already
            // stored wins and the freshly built one is discarded, so every caller gets the stored
            // stream.
            existing = observables.putIfAbsent(key, created);
            if (existing == null) {
                existing = created;
            }
        }
        return (Pair) existing;
    }

    /**
     * Returns null for a LocalResource and throws UnhandledCaseException for any other resource
     * that is not Resolvable.
     */
    public final LensProperties getPayloadObservable(ImportSource importSource, boolean openStream) {
        HttpResource resource = (HttpResource) resourceFactory.invoke(importSource);
        LensProperties result;
        if (resource instanceof Resolvable) {
            // With openStream, one stream per payload is kept; each value of the shared load
            // switches to a fresh attempt to open the cached file, so a newer value cancels the
            // previous open.
            if (openStream) {
                ConcurrentHashMap observables = this.payloadObservables;
                Object existing = observables.get(importSource);
                if (existing == null) {
                    Pair loaded = loadResource((Resolvable) resource);
                    RefCountObservable updates = ((Observable2) loaded.first)
                            .switchMap(value -> createOpenStream(this, resource, importSource, (Object) value))
                            .hide().doFinally(() -> {
                                // Drops the payload's entry once its stream ends, so the next
                                // request builds a new one.
                                removePayload(this, importSource);
                            }).replay().refCount(requestDisposeDelay, requestDisposeDelayTimeUnit,
                                    (TaskScheduler) scheduler.timerScheduler());
                    LensProperties created = new LensProperties(resource, updates, (StateSource) loaded.second);
                    existing = observables.putIfAbsent(importSource, created);
                    if (existing == null) {
                        existing = created;
                    }
                }
                result = (LensProperties) existing;
            } else {
                // Without openStream nothing is kept per payload; each load value becomes a
                // PayloadKey for this payload, kept only if it is a ResourceUpdate.
                Pair loaded = loadResource((Resolvable) resource);
                ObservableView updates = ((Observable2) loaded.first)
                        .map(value -> createResourceEvent(resource, importSource, value))
                        .ofType(ResourceUpdate.class).hide();
                result = new LensProperties(resource, updates, (StateSource) loaded.second);
            }
        } else {
            if (!(resource instanceof LocalResource)) {
                throw new UnhandledCaseException();
            }
            result = null;
        }
        return result;
    }

    /**
     * Each subscription opens the cached file anew through openCachedStream; the load value itself
     * is ignored.
     */
    public static final BadgeState createOpenStream(HttpResourceResolver httpResourceResolver,
            HttpResource httpResource, ImportSource importSource, Object value) {
        Preconditions3.checkParameterNotNull(httpResourceResolver, "this$0");
        Preconditions3.checkParameterNotNull(httpResource, "$httpResource");
        Preconditions3.checkParameterNotNull(importSource, "$payload");
        return Observable2.create((SubscriptionFactory) emitter -> {
            openCachedStream(httpResourceResolver, httpResource, importSource, emitter);
        });
    }

    /**
     * Looks up the hashed key under the file cache's access lock and, on a hit, emits one
     * ResourcePayload; a miss or an IOException releases the lock and emits nothing, without
     * completing the emitter.
     */
    public static final void openCachedStream(
        HttpResourceResolver httpResourceResolver,
        HttpResource httpResource,
        ImportSource importSource,
        EventSink emitter
    ) throws IOException, InterruptedException {
        Preconditions3.checkParameterNotNull(httpResourceResolver, "this$0");
        Preconditions3.checkParameterNotNull(httpResource, "$httpResource");
        Preconditions3.checkParameterNotNull(importSource, "$payload");
        Cache cache = httpResourceResolver.cache;
        String key = ((Resolvable) httpResource).key;
        FileCache fileCache = (FileCache) cache;
        // getClass() acts as a null check on the cache before it is used.
        fileCache.getClass();
        Preconditions3.checkParameterNotNull(key, "key");
        Pair lock = null;
        CacheEntry entry;
        try {
            String hashedKey = CacheKeys.hash(key);
            // The lock pair holds the disk store first and the closeable that releases it second;
            // each path that finds no entry closes it here.
            lock = fileCache.access.acquire();
            CacheSnapshot snapshot = ((DiskStore) lock.first).get(hashedKey);
            if (snapshot != null) {
                entry = new CacheEntry(lock, snapshot, hashedKey);
            } else {
                String tag = CacheLog.TAG;
                ((Closeable) lock.second).close();
                entry = null;
            }
        } catch (IOException e) {
            if (lock != null) {
                String tag = CacheLog.TAG;
                ((Closeable) lock.second).close();
            }
            entry = null;
        }
        if (entry != null) {
            Throwable failure = null;
            try {
                ConsumedFlag consumed = new ConsumedFlag();
                FileResourceOpener fileResourceOpener = new FileResourceOpener(entry.file, httpResource.handle());
                // Disposes the opener when run only if the payload was never marked consumed
                // through its ConsumedCallback and the opener is not already disposed.
                ActionDisposable disposeUnused = Disposables.fromAction(() -> disposeUnusedOpener(consumed, fileResourceOpener));
                long delay = httpResourceResolver.unusedResponseDisposeDelay;
                TimeUnit timeUnit = httpResourceResolver.unusedResponseDisposeDelayTimeUnit;
                ExecutorSchedulerWrapper timerScheduler = httpResourceResolver.scheduler.timerScheduler();
                Preconditions3.checkParameterNotNull(timeUnit, "timeUnit");
                Preconditions3.checkParameterNotNull(timerScheduler, "scheduler");
                // Pairs the dispose action with unusedResponseDisposeDelay on the timer scheduler;
                // replace installs it as the emitter's resource.
                TimeoutHandler timeoutHandler = new TimeoutHandler(delay, timerScheduler, disposeUnused, timeUnit);
                ObservableSource2 observableSource2 = (ObservableSource2) emitter;
                observableSource2.getClass();
                SubscriptionHelper.replace(observableSource2, timeoutHandler);
                ResourcePayload resourcePayload = new ResourcePayload(
                        fileResourceOpener,
                        httpResource.handle(),
                        importSource,
                        new ConsumedCallback(consumed)
                );
                ((ObservableSource2) emitter).onNext((Object) resourcePayload);
            } catch (Throwable ex) {
                failure = ex;
                throw ex;
            } finally {
                // The cache entry is closed right after emitting, whether or not emitting failed;
                // the opener was built from entry.file.
                Closeables.closeFinally(entry, failure);
            }
        }
    }

    /**
     * Returns PrimarySecondary.INSTANCE only when a cached entry exists and the Base64 of its
     * SHA-256 equals request.checksum; a missing entry gives null, and a mismatch publishes
     * ChecksumMismatchEvent and also returns null.
     */
    public static final Object readCachedResource(HttpResourceResolver httpResourceResolver, Resolvable resolvable,
            DownloadRequest request) throws IOException {
        Preconditions3.checkParameterNotNull(httpResourceResolver, "this$0");
        Preconditions3.checkParameterNotNull(resolvable, "$resolvable");
        Cache cache = httpResourceResolver.cache;
        String key = resolvable.key;
        FileCache fileCache = (FileCache) cache;
        fileCache.getClass();
        Preconditions3.checkParameterNotNull(key, "key");
        PrimarySecondary result = null;
        Pair lock = null;
        CacheEntry cacheEntry;
        try {
            String hashedKey = CacheKeys.hash(key);
            lock = fileCache.access.acquire();
            CacheSnapshot snapshot = ((DiskStore) lock.first).get(hashedKey);
            if (snapshot != null) {
                cacheEntry = new CacheEntry(lock, snapshot, hashedKey);
            } else {
                String tag = CacheLog.TAG;
                ((Closeable) lock.second).close();
                cacheEntry = null;
            }
        } catch (IOException e) {
            if (lock != null) {
                String tag = CacheLog.TAG;
                ((Closeable) lock.second).close();
            }
            cacheEntry = null;
        }
        Objects.toString(cacheEntry);
        if (cacheEntry == null) {
            return null;
        }
        String label = Preconditions3.concat("HttpResourceResolver#checkCachedResourceExists.hash", "LOOK:");
        Tracer.logger.begin(label);
        String computedHash;
        Throwable entryFailure = null;
        try {
            InputStream input = cacheEntry.input;
            BufferedInputStream bufferedInputStream;
            if (input instanceof BufferedInputStream) {
                bufferedInputStream = (BufferedInputStream) input;
            } else {
                // Adds an 8192-byte buffer unless the entry's stream is already buffered.
                bufferedInputStream = new BufferedInputStream(input, 8192);
            }
            Throwable streamFailure = null;
            try {
                int startTime = ClockDefaults.startTimeMillis;
                Sha256HashFunction sha256HashFunction = HashFunctions.DEFAULT;
                DigestingInputStream digestingInputStream = new DigestingInputStream(sha256HashFunction, bufferedInputStream);
                byte[] buffer = new byte[8192];
                // Reads the whole stream so that the hasher sees every byte.
                while (digestingInputStream.read(buffer) != -1) {}
                ByteArrayValue hash = digestingInputStream.hasher.hash();
                Preconditions3.checkExpressionNotNull(hash, "hashingInputStream.hash()");
                computedHash = Base64Codec2.INSTANCE.encode((byte[]) hash.bytes.clone());
            } catch (Throwable th) {
                streamFailure = th;
                throw th;
            } finally {
                // The buffered stream and then the cache entry are closed whether or not reading
                // fails.
                Closeables.closeFinally(bufferedInputStream, streamFailure);
            }
        } catch (Throwable th) {
            entryFailure = th;
            throw th;
        } finally {
            Closeables.closeFinally(cacheEntry, entryFailure);
        }
        // An entry that exists but whose digest encodes to a string other than request.checksum
        // counts as a miss.
        if (!Preconditions3.areEqual((Object) computedHash, (Object) request.checksum)) {
            PublishSubject3 events = httpResourceResolver.eventSubject;
            Preconditions3.checkExpressionNotNull(computedHash, "computedHash");
            events.onNext(new ChecksumMismatchEvent(request, computedHash));
        } else {
            result = PrimarySecondary.INSTANCE;
        }
        return result;
    }

    /**
     * Fetches the URL synchronously on the calling thread, streams the body into the cache while
     * hashing it, and returns PrimarySecondary.INSTANCE only after the checksum matched,
     * publishing state and events along the way.
     */
    public static final PrimarySecondary downloadResource(Resolvable resolvable,
            DownloadRequest request,
            SubjectState subjectState,
            HttpResourceResolver httpResourceResolver) throws IOException, InterruptedException {
        Preconditions3.checkParameterNotNull(resolvable, "$resolvable");
        Preconditions3.checkParameterNotNull(httpResourceResolver, "this$0");
        Objects.toString(request.resource);
        // Marks the load as in progress before any network work, so state observers see
        // LoadingState first.
        subjectState.emit(new LoadingState());
        httpResourceResolver.eventSubject.onNext(new ResourceRequestedEvent(resolvable));
        httpResourceResolver.eventSubject.onNext(new DownloadStartEvent(request));
        RequestBuilder requestBuilder = new RequestBuilder();
        String url = request.resource.url;
        Objects.requireNonNull(url, "url == null");
        // Rewrites WebSocket schemes case-insensitively: a URL starting with WSS: gets https: in
        // place of its first four characters, and ws: likewise becomes http:.
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = StringBuilders.newBuilder("http:").append(url.substring(3)).toString();
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = StringBuilders.newBuilder("https:").append(url.substring(4)).toString();
        }
        UrlParser urlParser = new UrlParser();
        // A parse result of 1 counts as success; any other result fails with
        // IllegalArgumentException naming the URL.
        ParsedUrl parsedUrl = urlParser.parse(null, url) == 1 ? urlParser.build() : null;
        if (parsedUrl == null) {
            throw new IllegalArgumentException(StringsUtil.concat("unexpected url: ", url));
        }
        requestBuilder.url = parsedUrl;
        HttpRequest httpRequest = new HttpRequest(requestBuilder);
        // Start time and network type are taken before the call, so the completed event reports
        // the whole request duration and the network it began on.
        long startMillis = httpResourceResolver.clock.now(TimeUnit.MILLISECONDS);
        NetworkType2 networkType = (NetworkType2) httpResourceResolver.networkReachabilityProvider.get();
        HttpClient client = httpResourceResolver.okHttpClient;
        client.getClass();
        InternalCall call = new InternalCall(client, httpRequest, false);
        call.eventListener = client.eventListenerFactory.listener;
        // Marks the call executed under its own lock; a second execution throws
        // IllegalStateException.
        synchronized (call) {
            if (call.executed) {
                throw new IllegalStateException("Already Executed");
            }
            call.executed = true;
        }
        Object callStackTrace = Platform2.instance.callTrace();
        call.transmitter.callStackTrace = callStackTrace;
        call.eventListener.getClass();
        HttpResponse response;
        try {
            try {
                // The call stays registered with the dispatcher while it runs and is reported
                // finished after success and after failure alike.
                client.dispatcher.executed(call);
                response = call.proceed();
            } catch (IOException e) {
                call.eventListener.getClass();
                throw e;
            }
        } catch (Throwable e) {
            call.client.dispatcher.finished(call);
            throw e;
        }
        client.dispatcher.finished(call);
        long contentLength;
        Throwable responseFailure = null;
        try {
            int code = response.code;
            // Any status outside 200 to 299, such as 304 or 404, publishes DownloadFailedEvent and
            // fails with IOException.
            if (code < 200 || code >= 300) {
                httpResourceResolver.eventSubject.onNext(new DownloadFailedEvent(request, networkType, code));
                throw new IOException("Failed to fetch [" + request.resource + "], error code [" + response.code + "]");
            }
            ResponseBody2 body = response.body;
            if (body == null) {
                throw new IllegalStateException("No response body available for [" + request.resource + "]");
            }
            // The length is read before the body is consumed and later reported in the completed
            // event.
            contentLength = body.contentLength();
            // Waits until a cache editor for the key becomes available.
            CacheEditor editor = null;
            while (editor == null) {
                // edit is retried without pause; before an editor is obtained, interruption of the
                // thread is the only way out.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException(
                            "Interrupted while trying to acquire a writer for key [" + resolvable.key + "]");
                }
                editor = ((FileCache) httpResourceResolver.cache).edit(resolvable.key);
            }
            editor.toString();
            Throwable editorFailure = null;
            try {
                int startTime = ClockDefaults.startTimeMillis;
                Sha256HashFunction sha256HashFunction = HashFunctions.DEFAULT;
                OutputStream output = editor.output;
                BufferedOutputStream bufferedOutputStream = output instanceof BufferedOutputStream
                        ? (BufferedOutputStream) output
                        : new BufferedOutputStream(output, 8192);
                // Hashing while writing lets the body be read once for both storing and checking.
                DigestingOutputStream digestingOutputStream = new DigestingOutputStream(sha256HashFunction, bufferedOutputStream);
                Throwable streamFailure = null;
                try {
                    InputStream input = body.source().inputStream();
                    Preconditions3.checkExpressionNotNull(input, "body.byteStream()");
                    StreamCopier.copy(input, digestingOutputStream);
                    ByteArrayValue hash = digestingOutputStream.hasher.hash();
                    Preconditions3.checkExpressionNotNull(hash, "hashingOutputStream.hash()");
                    String computedHash = Base64Codec2.INSTANCE.encode((byte[]) hash.bytes.clone());
                    // A mismatch publishes ChecksumMismatchEvent and throws, after the bytes were
                    // already written to the editor.
                    if (!Preconditions3.areEqual((Object) computedHash, (Object) request.checksum)) {
                        PublishSubject3 events = httpResourceResolver.eventSubject;
                        Preconditions3.checkExpressionNotNull(computedHash, "computedHash");
                        events.onNext(new ChecksumMismatchEvent(request, computedHash));
                        throw new IllegalStateException("Expected checksum [" + request.checksum + "] but got ["
                                + computedHash + "] for content from [" + request.resource + "]");
                    }
                } catch (Throwable th) {
                    streamFailure = th;
                    throw th;
                } finally {
                    // The digesting stream, then the editor, then the response are closed whether
                    // the copy succeeds or fails.
                    Closeables.closeFinally(digestingOutputStream, streamFailure);
                }
            } catch (Throwable th) {
                editorFailure = th;
                throw th;
            } finally {
                Closeables.closeFinally(editor, editorFailure);
            }
        } catch (Throwable th) {
            responseFailure = th;
            throw th;
        } finally {
            Closeables.closeFinally(response, responseFailure);
        }
        // A body length of Long.MIN_VALUE is rejected here, only after the content has been
        // stored.
        if (contentLength == Long.MIN_VALUE) {
            throw new IllegalStateException(StringBuilders.newBuilder("Expected content from [")
                    .append(request.resource).append("] to have a size").toString());
        }
        // Duration runs from before the call to now: a start at 1000 ms and an end at 1350 ms
        // report 350.
        long duration = httpResourceResolver.clock.now(TimeUnit.MILLISECONDS) - startMillis;
        Objects.toString(request.resource);
        httpResourceResolver.eventSubject.onNext(new DownloadCompletedEvent(request, networkType, duration, contentLength));
        // Completed reaches the state only after every stream is closed and the completed event is
        // published.
        subjectState.emit(Completed.INSTANCE);
        return PrimarySecondary.INSTANCE;
    }

    /**
     * Defers the cache read and hashing to the I/O scheduler, off the subscribing thread.
     */
    public static final SingleSource2 downloadAsync(Resolvable resolvable, HttpResourceResolver httpResourceResolver,
            DownloadRequest request) {
        Preconditions3.checkParameterNotNull(resolvable, "$resolvable");
        Preconditions3.checkParameterNotNull(httpResourceResolver, "this$0");
        return Single2.fromCallable((Callable<Object>) () -> readCachedResource(httpResourceResolver, resolvable, request))
                .subscribeOn(httpResourceResolver.scheduler.ioScheduler());
    }

    /**
     * Removes the key entry only when the state has no subscribers; if any remain, the entry and
     * its state stay for later requests.
     */
    public static final void removeIfUnobserved(SubjectState subjectState, HttpResourceResolver requestedFileCache,
            Resolvable resolvable) {
        Preconditions3.checkParameterNotNull(requestedFileCache, "this$0");
        Preconditions3.checkParameterNotNull(resolvable, "$resolvable");
        if (((ObserverSubscription[]) subjectState.subscribers.get()).length == 0) {
            requestedFileCache.keyObservables.remove(new Pair(resolvable.handle, resolvable.key));
        }
    }

    /**
     * Turns a verified cache hit into an emission that starts with Completed, ignoring the value.
     */
    public static final BadgeState emptyResult(Object obj) {
        return Observable2.just(Completed.INSTANCE).followedBy(Functions.DEFAULT);
    }

    /**
     * Pairs the resource handle with the payload; the load value is ignored.
     */
    public static final PayloadKey createResourceEvent(HttpResource httpResource, ImportSource importSource, Object obj) {
        Preconditions3.checkParameterNotNull(httpResource, "$httpResource");
        Preconditions3.checkParameterNotNull(importSource, "$payload");
        return new PayloadKey(httpResource.handle(), importSource);
    }

    /**
     * Cache-hit path: completes the state and publishes ResourceLoadedEvent, with no download
     * events.
     */
    public static final void onResourceReady(SubjectState subjectState, HttpResourceResolver r, Resolvable resolvable,
            Object obj) {
        Preconditions3.checkParameterNotNull(r, "this$0");
        Preconditions3.checkParameterNotNull(resolvable, "$resolvable");
        subjectState.emit(Completed.INSTANCE);
        r.eventSubject.onNext(new ResourceLoadedEvent(resolvable));
    }

    /**
     * Leaves an opener alone once its payload was marked consumed or it is already disposed.
     */
    public static final void disposeUnusedOpener(ConsumedFlag consumed, FileResourceOpener opener) {
        Preconditions3.checkParameterNotNull(consumed, "$consumed");
        Preconditions3.checkParameterNotNull(opener, "$opener");
        if (!consumed.value && !opener.disposed) {
            Preconditions3.concat(opener, "Disposing unused ");
            opener.dispose();
        }
    }

    /**
     * Runs downloadResource on networkScheduler through the no-network transformer obtained for
     * EmptyRange.EMPTY; an error first resets the state, then propagates.
     */
    public static final SingleSource2 createDownloadChain(HttpResourceResolver r, Resolvable resolvable,
            SubjectState subjectState, DownloadRequest downloadRequest) {
        Preconditions3.checkParameterNotNull(r, "this$0");
        Preconditions3.checkParameterNotNull(resolvable, "$resolvable");
        return Signal.fromCallable((Callable<PrimarySecondary>) () -> downloadResource(resolvable, downloadRequest, subjectState, r))
                .doOnError(error -> {
                    onDownloadError(downloadRequest, subjectState, (Throwable) error);
                }).compose(r.noNetworkTransformerProvider.get(EmptyRange.EMPTY)).subscribeOn(r.networkScheduler).toMaybe();
    }

    /**
     * Resets the state to EmptySingleton3, its initial value, so observers stop seeing
     * LoadingState after a failure.
     */
    public static final void onDownloadError(DownloadRequest downloadRequest, SubjectState subjectState, Throwable th) {
        Objects.toString(downloadRequest.resource);
        th.getMessage();
        subjectState.emit(EmptySingleton3.INSTANCE);
    }

    public static final void removePayload(HttpResourceResolver requestedFileCache, ImportSource payload) {
        Preconditions3.checkParameterNotNull(requestedFileCache, "this$0");
        Preconditions3.checkParameterNotNull(payload, "$payload");
        requestedFileCache.payloadObservables.remove(payload);
    }
}

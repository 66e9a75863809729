/*
 * Applies a filter to a resolved local file and reports the elapsed time to registered listeners.
 * observe wraps each request in an ObserveSource unless the context is disposed, in which case it
 * yields the default value at once; fetch adapts that to an Observable2, and resolve delegates to
 * applyFilter. applyFilter expects a Pair2 of FilterRequest and ResourceResponse, checks that it
 * runs on the session's thread, records the request with the resolver's tracker, and hands file or
 * content URIs to a FilterTask.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class FilterOperation implements RequestResolver {
    public final ComponentGraph context;
    public final boolean checkThread;
    public final String name;
    public final Object defaultValue;
    public final ResourceResolver resolver;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final Schedulers2 clock;
    public final boolean useCache;
    public final LensButtonViewModel timer;

    public FilterOperation(ComponentGraph context, String name,
                    Object defaultValue, ResourceResolver resolver) {
        this.context = context;
        this.useCache = true;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.resolver = resolver;
        this.listeners = new CopyOnWriteArrayList<>();
        clock = context.settings;
        timer = context.appComponent;
    }

    @Override
    public final LensNvResult observe(Object request) {
        return context.disposed ? LensNvResult.just(defaultValue) :
                LensNvResult.create(new ObserveSource(this, request));
    }

    @Override
    public final Observable2 fetch(Object request) {
        return observe(request).toObservable();
    }

    /**
     * Attempts to apply the filter to the file described by the request and resolve response pair.
     * Returns {@code null} in place of the default value when the context is disposed.
     */
    public final Object applyFilter(Object v) {
        // Timing runs only when a listener is registered, so an empty list costs no clock reads
        // and startTimeMs stays 0.
        boolean reportMetric = !listeners.isEmpty();
        boolean applied = true;
        long startTimeMs = reportMetric ? clock.now(TimeUnit.MILLISECONDS) : 0L;
        SessionHolder sessionHolder = context.sessionHolder;
        Object result;
        if (!context.disposed) {
            SessionDetails sessionDetails = sessionHolder.current.getValue();
            // checkThread is always true, so a call from any thread other than the session's fails
            // with IllegalStateException before any work is done.
            if (checkThread && sessionDetails.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilders.finish(StringBuilders.appendPart(
                        StringBuilders.newBuilder("Called on a thread with id ["), "] while expecting id ["),
                        sessionDetails.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = sessionDetails.coreManager;
            if (checkThread) {
                // Attaches the session's core manager to the holder before the FilterTask is
                // built.
                SessionHolder.attach(sessionHolder, coreManager);
            }
            Pair2 pair = (Pair2) v;
            FilterRequest request = (FilterRequest) pair.first;
            ResourceResponse response = (ResourceResponse) pair.second;
            // The request is tracked before the URI is examined, so it is recorded even when the
            // URI turns out not to be local.
            CollectionOps.addAll(resolver.tracker.requests, Lists.listOf(new FilterRequest[]{request}));
            ImageUri uri = response.uri;
            FilterTask lensFetchDone = new FilterTask(coreManager, request, response, this);
            // Uri2 values are turned into a file URI first and ContentUri values pass their inner
            // URI; any other kind leaves the filter unapplied and the call yields false.
            if (uri instanceof Uri2) {
                lensFetchDone.run(FileUriNormalizer.toFileUri((Uri2) uri));
            } else if (uri instanceof ContentUri) {
                lensFetchDone.run(((ContentUri) uri).getUri());
            } else {
                new StringBuilder("Ignoring request to apply filter for request [").append(request)
                        .append("], resolved content URI [").append(uri).append("] is not local");
                applied = false;
            }
            // result is a boxed Boolean here, so it is null only on the disposed path, which then
            // falls back to defaultValue.
            result = applied;
        } else {
            result = null;
        }

        if (result == null) {
            result = defaultValue;
        }

        // Every listener receives the same elapsed milliseconds; a start of 1000 and an end of
        // 1250 records 250.
        if (reportMetric) {
            long time = clock.now(TimeUnit.MILLISECONDS) - startTimeMs;
            for (OperationListener listener : listeners) {
                listener.record(time);
            }
        }

        return result;
    }

    @Override
    public final Object resolve(Object request) {
        return applyFilter(request);
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit) {
        return Observable2.create(new LoadedAssetSource(this)).then(new TimeoutMapper(this, timeout, unit));
    }


    // === Overridden Object methods:

    @Override
    public final String toString() {
        // The trace entry prints useCache, which the constructor fixes at true.
        return "Operation[name: " + name + ", defaultValue: " + defaultValue + ", trace: " + useCache + ']';
    }
}

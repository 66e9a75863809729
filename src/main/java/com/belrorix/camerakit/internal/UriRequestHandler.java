/*
 * Resolves a lens URI for each LensLaunchData through LensFilterController, using LensUriSource
 * followed by LensUriMapper with logging tags. The input, paired with that URI, is then passed to
 * the delegate flow. requestUri does this asynchronously by chaining DelegateRequestMapper.
 * fetchBlocking waits for the URI on the calling thread and then calls the delegate's
 * fetchBlocking with Pair2(input, uri). withTimeout goes straight to the delegate, and
 * fetchRequest and requestSingle reuse the other paths.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * A flow that requests the uri for each input and hands the input together with the result to the given delegate.
 */
public final class UriRequestHandler implements Flow {

    public final Flow delegate;
    public final LensFilterController lensFilterController;

    public UriRequestHandler(
            UriFlow delegate,
            LensFilterController lensFilterController
    ) {
        this.delegate = delegate;
        this.lensFilterController = lensFilterController;
    }

    @Override
    public Signal requestUri(Object input) {
        LensLaunchData launchData = (LensLaunchData) input;
        Preconditions3.concat(launchData, "requesting uri for ");
        Signal signal = SignalLogging.tagged(
                Signal.from(new LensUriSource(lensFilterController, launchData))
                        .then(new LensUriMapper(lensFilterController, launchData)),
                Preconditions3.concat("", "LOOK:")
        );
        return signal.then(new DelegateRequestMapper(delegate, input));
    }

    @Override
    public Observable2 withTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions3.checkParameterNotNull(timeUnit, "timeUnit");
        return delegate.withTimeout(timeout, timeUnit);
    }

    @Override
    public Object fetchBlocking(Object input) {
        LensLaunchData launchData = (LensLaunchData) input;
        Preconditions3.concat(launchData, "requesting uri for ");
        Signal signal = SignalLogging.tagged(
                Signal.from(new LensUriSource(lensFilterController, launchData))
                        .then(new LensUriMapper(lensFilterController, launchData)),
                Preconditions3.concat("", "LOOK:")
        );
        BlockingMultiObserver blockingObserver = new BlockingMultiObserver();
        signal.subscribe(blockingObserver);
        // A nonzero count means the signal has not finished during subscribe, so the thread
        // blocks; a signal that already completed skips the wait.
        if (blockingObserver.getCount() != 0L) {
            try {
                blockingObserver.await();
            } catch (InterruptedException e) {
                blockingObserver.cancelled = true;
                UpstreamHandle upstream = blockingObserver.upstream;
                if (upstream != null) {
                    upstream.cancel();
                }
                throw ExceptionWrapper.wrap(e);
            }
        }
        // A failed lookup rethrows its error here, so the delegate is called only after the URI
        // signal succeeded.
        Throwable error = blockingObserver.error;
        if (error != null) {
            throw ExceptionWrapper.wrap(error);
        }
        Object result = blockingObserver.value;

        return delegate.fetchBlocking(new Pair2(input, result));
    }

    @Override
    public Object fetchRequest(FlowRequest request) {
        // Treats the request itself as the input, so it goes through the same LensLaunchData cast
        // as fetchBlocking.
        return fetchBlocking((Object) request);
    }

    @Override
    public Observable2 requestSingle(Object input) {
        Observable2 requestUri = requestUri(input).toObservable();

        Preconditions3.checkValueNotNull(requestUri, "toSingle(input).toObservable()");
        return requestUri;
    }
}

/*
 * Wraps another resolver and, before delegating, turns request metadata into a URI through the uri
 * resolver. resolve blocks until the URI is obtained and passes the request paired with it to the
 * delegate. resolveAsync builds the same chain without blocking, and observe exposes it as an
 * Observable. awaitLoaded goes straight to the delegate.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class UriRequestDispatcher implements RequestResolver {

    public final RequestResolver delegate;

    public final UriResolver uriResolver;

    public UriRequestDispatcher(RequestResolver delegate, UriResolver uriResolver) {
        this.delegate = delegate;
        this.uriResolver = uriResolver;
    }

    @Override
    public final Object resolve(Object request) {
        Metadata metadata = (Metadata) request;
        StringBuilder logMessage = new StringBuilder();
        logMessage.append("requesting uri for ").append(metadata);
        Object resolved = Flowable2.create(new UriRequestCallable(metadata, this))
                .map(new UriRequestMapper(metadata, this))
                .blockingGet();
        // The delegate receives a Pair2 of the original request and the resolved value, not the
        // metadata alone.
        return this.delegate.resolve(new Pair2(request, resolved));
    }

    @Override
    public final Observable2<LoadedAsset> awaitLoaded(long timeout, TimeUnit unit) {
        return this.delegate.awaitLoaded(timeout, unit);
    }

    @Override
    public final Flowable2 resolveAsync(Object request) {
        Metadata metadata = (Metadata) request;
        StringBuilder logMessage = new StringBuilder();
        logMessage.append("requesting uri for ").append(metadata);
        return Flowable2.create(new AsyncUriRequestCallable(metadata, this))
                .map(new AsyncUriRequestMapper(metadata, this))
                .map(new ResolvedUriHandler(this, request));
    }

    @Override
    public final Observable2 observe(Object request) {
        return resolveAsync(request).toObservable();
    }
}

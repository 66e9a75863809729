/*
 * Creates a lenses component builder from the default factory and fills it with the parent and a
 * fixed set of providers. These are a wrapped empty user-agent observable, true and false flag
 * providers, singleton cache host, tag count and rate limiter objects, and a camera info stream
 * emitting false. Each value is checked before it is assigned, and the first null throws
 * NullPointerException, so a builder is returned only when every field is filled.
 */
package unnamed;

public final class ConfigFactory {
    public static LensesComponentBuilder create(ComponentParent componentParent) {
        // The cast assumes the factory returns the default builder implementation; any other type
        // throws ClassCastException.
        DefaultLensesComponentBuilder builder = (DefaultLensesComponentBuilder) ComponentFactory.builder();
        // The parent is the only value the caller supplies. A null parent reaches the outermost
        // throw.
        if (componentParent != null) {
            builder.componentParent = componentParent;
            Observable2 cameraInfoProvider;
            Observable2 userAgentProvider = Preconditions2.wrap(EmptyObservable2.EMPTY);
            if (userAgentProvider != null) {
                builder.userAgentProvider = userAgentProvider;
                builder.trueFlagProvider = Preconditions2.wrap(Boolean.TRUE);
                CacheHostProvider cacheHostProvider = CacheHostProvider.INSTANCE;
                if (cacheHostProvider != null) {
                    builder.cacheHostProvider = cacheHostProvider;
                    MaxLensTagCountProvider maxLensTagCountProvider = MaxLensTagCountProvider.INSTANCE;
                    if (maxLensTagCountProvider != null) {
                        builder.maxLensTagCountProvider = maxLensTagCountProvider;
                        RateLimiter rateLimiter = RateLimiter.INSTANCE;
                        if (rateLimiter != null) {
                            builder.rateLimiter = rateLimiter;
                            // Unlike the two flag providers, this value comes from
                            // Observable2.just directly rather than through Preconditions2.wrap.
                            cameraInfoProvider = Observable2.just(Boolean.FALSE);
                            if (cameraInfoProvider != null) {
                                builder.cameraInfoProvider = cameraInfoProvider;
                                builder.falseFlagProvider = Preconditions2.wrap(Boolean.FALSE);
                                return builder;
                            }
                            // The throws run in reverse nesting order: this one covers
                            // cameraInfoProvider and the last one covers componentParent.
                            throw new NullPointerException();
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}

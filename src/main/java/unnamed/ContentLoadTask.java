/*
 * Callable that, on each call, builds a stream from the resolver's cache fetched with
 * RequiredPolicy: entries filtered by the content id, passed through CountingTransformer,
 * subscribed on a worker of the resolver's scheduler, mapped by DeviceAssetParser and cut to the
 * first item.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ContentLoadTask<V> implements Callable {
    public final LensAssetUriResolver resolver;
    public final String contentId;

    public ContentLoadTask(LensAssetUriResolver lensAssetUriResolver, String contentId) {
        this.resolver = lensAssetUriResolver;
        this.contentId = contentId;
    }

    @Override
    public final Object call() {
        Object checkNotNull = Preconditions2.checkNotNull(new WrappingObservable(this.resolver.cache.fetch(RequiredPolicy.INSTANCE).filterBy(new ContentIdMapper(this.contentId)).transform(new CountingTransformer(this)).subscribeOn(LensAssetUriResolver.getScheduler(this.resolver).createWorker()).map(new DeviceAssetParser(this)).take(1L)));
        TextUtils2.newBuilder("content[").append(this.contentId).append(']');
        CacheLogEvent cacheLogEvent = CacheLogEvent.DALMENIX;
        return checkNotNull;
    }
}

/*
 * Resolves the session URI of an asset request, when it has one, and passes the request paired
 * with that result to a delegate resolver. resolve does this synchronously, observe and fetch
 * build a result chain, and resolveWithTimeout forwards straight to the delegate.
 */
package unnamed

import java.util.concurrent.TimeUnit

class UriAssetLoader(
    @JvmField val delegate: RequestResolver<Pair2<AssetRequest, Any>>,
    @JvmField val fetchPolicy: PresetProcessorFactory
) : RequestResolver<AssetRequest> {

    override fun fetch(key: AssetRequest): Observable2<LoadedAsset> {
        // fetch is observe converted to an Observable2.
        return observe(key).toObservable()
    }

    override fun resolveWithTimeout(
        timeout: Long,
        unit: TimeUnit
    ): Observable2<LoadedAsset> {
        return delegate.resolveWithTimeout(timeout, unit)
    }

    override fun resolve(key: AssetRequest): LoadedAsset {
        // Only a SessionConfigHolder whose session is a NonEmptyUri gets its URI resolved; every
        // other request is paired with NoValue.
        val uriResult = if (key is SessionConfigHolder) {
            if (key.session is NonEmptyUri) {
                val uri = key.session as NonEmptyUri
                LensNvResult.fromCallable(UriResolveCall(uri, this)).flatMap(UriResolveMapper(uri, this))
            } else {
                LensNvResult.just(NoValue)
            }
        } else {
            LensNvResult.just(NoValue)
        }

        // blockingGet holds the calling thread until the URI resolution finishes, and only then
        // does the delegate receive the pair.
        val resolvedUri = uriResult.doOnSuccess(ResolvedUriLogger(this)).blockingGet()
        return delegate.resolve(Pair2(key, resolvedUri))
    }

    override fun observe(key: AssetRequest): LensNvResult<LoadedAsset> {
        val uriResult = if (key is SessionConfigHolder) {
            if (key.session is NonEmptyUri) {
                val uri = key.session as NonEmptyUri
                LensNvResult.fromCallable(UriObserveCall(uri, this)).flatMap(UriObserveMapper(uri, this))
            } else {
                LensNvResult.just(NoValue)
            }
        } else {
            LensNvResult.just(NoValue)
        }

        // Unlike resolve, the delegate step is chained onto the result through
        // DelegateObserveMapper instead of being called directly.
        return uriResult.doOnSuccess(ObservedUriLogger(this))
            .flatMap(DelegateObserveMapper(this, key))
    }
}

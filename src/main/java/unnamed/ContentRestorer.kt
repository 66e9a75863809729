/*
 * Looks up previously opened content in the cache by its URI and passes it to a waiting emitter,
 * or disposes the emitter when nothing is cached for that key.
 */
package unnamed

class ContentRestorer<T : Any> constructor(val cache: CacheStore, val key: ContentUri) {

    fun invoke(emitter: AtomicDisposableObserver<ContentOpened>) {
        // The read holds the lock on the resources map, so it does not see a half-updated map.
        val restored = synchronized(cache.resources) {
            StringBuilder("trying to restore content for ").append(key)
            cache.resources[key]
        }
        if (restored != null) {
            (restored.resourceOpener as DisposableContent).cancelDispose()
            val createEmitter = emitter as DisposableEmitter<ContentOpened>
            if (!createEmitter.isDisposed) {
                // If the cached opener was already disposed, the emitter is disposed instead of
                // receiving stale content.
                if (restored.resourceOpener.isDisposed) {
                    createEmitter.dispose()
                } else if (createEmitter.get() !== DisposableHelper.DISPOSED) {
                    // Swapping in DISPOSED first means onNext runs at most once for this emitter.
                    // The disposable it replaced is then released in finally, even if onNext
                    // throws.
                    val d = createEmitter.getAndSet(DisposableHelper.DISPOSED)
                    if (d !== DisposableHelper.DISPOSED) {
                        try {
                            createEmitter.actual.onNext(restored)
                        } finally {
                            d?.dispose()
                        }
                    }
                }
            }
        } else {
            val createEmitter = emitter as DisposableEmitter<ContentOpened>
            if (!createEmitter.isDisposed) {
                createEmitter.dispose()
            }
        }
    }

}

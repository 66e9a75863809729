package unnamed

import android.content.res.AssetFileDescriptor

import java.io.FileNotFoundException
import java.io.InputStream
import java.util.concurrent.TimeUnit

// Forwards asset access to a source and disposes of the source a few seconds after it is released
class DisposableContent(
        internal val owner: CacheStore,
        private val source: AssetAccessor,
        private val key: ImageUri,
        private val scheduler: LensButtonViewModel
) : AssetAccessor {

    /**
     * Starts as DisposableHelper.DISPOSED, so the first dispose call can schedule; only dispose replaces this
     * handle.
     */
    private var pendingDispose: Disposable = DisposableHelper.DISPOSED

    @Synchronized
    fun disposeContent() {
        if (source.isDisposed() || pendingDispose.isDisposed()) {
            return
        }

        "disposing content for $key"
        // Disposing the source and removing key happen under the owner.contents lock, so code
        // locking that map never sees a disposed source still listed.
        synchronized(owner.contents) {
            source.dispose()
            owner.contents.remove(key)
        }
    }

    // Schedules the content to be disposed after a delay unless a dispose is already pending
    @Synchronized
    override fun dispose() {
        if (pendingDispose.isDisposed()) {
            "Scheduling content dispose for $key"
            // Disposal runs disposeContent five seconds later; the handle is kept so cancelDispose
            // can act on it.
            pendingDispose = scheduler.worker.schedule(Runnable(::disposeContent), 5, TimeUnit.SECONDS)
        }
    }

    override fun listAssets(s: String): List<String> = source.listAssets(s)

    @Synchronized
    fun cancelDispose() {
        "Cancelling content dispose for $key"
        pendingDispose.dispose()
    }

    override fun openInput(s: String): InputStream = source.openInput(s)
    override fun getSourceInfo(s: String): AssetSourceInfo? = source.getSourceInfo(s)
    override fun exists(s: String): Boolean = source.exists(s)

    @Throws(FileNotFoundException::class)
    override fun openAssetDescriptor(s: String): AssetFileDescriptor? = source.openAssetDescriptor(s)

    override fun getMimeType(s: String): String? = source.getMimeType(s)
    /**
     * Reports the source's state, so it stays false while a dispose is only scheduled.
     */
    override fun isDisposed(): Boolean = source.isDisposed()

    override fun getCount(): Int = source.getCount()
}

/*
 * Looks up cache entries under a lower-cased key and wraps each found entry, together with the
 * lease that produced it, in a reader or writer. Each call takes its own lease from the holder.
 * When no entry comes back or an IOException is thrown, that lease is closed in place and null is
 * returned.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import java.io.IOException
import java.util.Locale

// Opens readers and writers on a leased disk cache by lower-cased key
class CacheAccessor(private val store: DiskCacheHolder) {

    @Throws(IOException::class)
    fun openReader(key: String): BlobReader? {
		var cacheLease: Pair<*, *>? = null
        return try {
			// Locale.ROOT keeps the lower-casing the same on every device locale, so "KEY" and
			// "key" always reach the same entry.
			val normalizedKey = key.toLowerCase(Locale.ROOT)
			cacheLease = store.acquireLease()
            (cacheLease.first as wz).a(normalizedKey)?.let { file ->
                BlobReader(cacheLease, file, normalizedKey)
            } ?: run {
				DiskCacheLeaseUtils.closeLease(cacheLease)
                null
            }
        } catch (e: IOException) {
            "Failed to open Reader for key [$key]"
			// The lease is still null if acquireLease itself threw, so there is nothing to close.
			if (cacheLease != null) DiskCacheLeaseUtils.closeLease(cacheLease)
            null
        }
    }


    @Throws(IOException::class)
    fun openWriter(key: String): BlobWriter? {
		var cacheLease: Pair<*, *>? = null
        return try {
			val normalizedKey = key.toLowerCase(Locale.ROOT)
			cacheLease = store.acquireLease()
            (cacheLease.first as wz).c(normalizedKey)?.let { file ->
                BlobWriter(cacheLease, file, normalizedKey)
            } ?: run {
				DiskCacheLeaseUtils.closeLease(cacheLease)
                null
            }
        } catch (e: IOException) {
            "Failed to open Writer for key [$key]"
			if (cacheLease != null) DiskCacheLeaseUtils.closeLease(cacheLease)
            null
        }
    }
}

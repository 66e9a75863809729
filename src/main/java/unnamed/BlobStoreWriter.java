/*
 * Wraps one cache edit as a closeable writer. The constructor opens the edit's output stream and
 * callers write to outputStream. close() then commits the edit, or aborts it when the editor
 * reports an error, and afterwards releases the lease held in cacheEntries.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class BlobStoreWriter implements Closeable {
  public final Pair2<DiskCache, Closeable> cacheEntries;
  public final CacheEditor entry;
  public final String cacheKey;
  public final OutputStream outputStream;

  @Override
  public final void close() throws IOException {
    try {
      CacheEditor entry = this.entry;
      // A failed edit is completed as unsuccessful, and its key is also removed from the cache.
      if (entry.hasError) {
        DiskCache.completeEdit(entry.cache, entry, false);
        DiskCacheEntry diskEntry = entry.entry;
        entry.cache.remove(diskEntry.key);
      } else {
        DiskCache.completeEdit(entry.cache, entry, true);
      }
    } finally {
      // Runs even when completing the edit throws, so the lease is released in every case.
      DiskCacheLeaseUtils.closeLease(this.cacheEntries);
      StringBuilder message = new StringBuilder();
      message.append("Closed [");
      message.append(this);
      message.append(']');
    }

  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("BlobStore.Writer(cacheKey=");
    builder.append(this.cacheKey);
    builder.append(')');
    return builder.toString();
  }

  public BlobStoreWriter(Pair2<DiskCache, ? extends Closeable> cacheEntries, CacheEditor entry, String cacheKey) {
    this.cacheEntries = (Pair2<DiskCache, Closeable>) cacheEntries;
    this.entry = entry;
    this.cacheKey = cacheKey;
    outputStream = entry.newOutputStream();
  }
}

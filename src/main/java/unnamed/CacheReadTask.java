/*
 * Verifies a cached entry by streaming its bytes through a digest and comparing the result with
 * the checksum recorded in the entry. call reads the owner's store cache under the request's cache
 * key. It returns null when nothing is cached or the checksums differ, and UnitValue.INSTANCE when
 * they match. A mismatch also posts a ChecksumMismatch event on the owner's store.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class CacheReadTask<V> implements Callable<Object>
{
    public final CacheEntry entry;
    public final CacheValidator owner;
    
    public CacheReadTask(final CacheValidator owner, final CacheEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }
    
    @Override
    public final Object call() throws IOException {
        final CacheEntryReader reader = this.owner.store.cache.read(this.owner.request.cacheKey);
        TextUtils2.newBuilder("Cache key [").append(this.owner.request.cacheKey).append("] reader: [").append(reader).append(']');
        // A missing entry yields null, the same result as a mismatch, so the return value alone
        // does not tell the two apart.
        if (reader == null) {
            return null;
        }
        String checksum;
        Throwable readerError = null;
        try {
            final InputStream stream = reader.stream;
            BufferedInputStream bufferedInputStream;
            // Reuses a stream that is already buffered; any other stream is wrapped with an
            // 8192-byte buffer.
            if (stream instanceof BufferedInputStream) {
                bufferedInputStream = (BufferedInputStream)stream;
            }
            else {
                bufferedInputStream = new BufferedInputStream(stream, 8192);
            }
            Throwable streamError = null;
            try {
                final DigestInputStream digestInputStream = new DigestInputStream(Schedulers2.computationScheduler(), bufferedInputStream);
                final byte[] b = new byte[8192];
                // Reads the whole stream so the digest covers every byte.
                while (digestInputStream.read(b) != -1) {}
                checksum = LensesUtils.toChecksum(digestInputStream.digest.hash());
            }
            catch (Throwable e) {
                streamError = e;
                throw e;
            }
            finally {
                // Closes the buffered stream before the reader, passing closeFinally the error
                // thrown in its try block, or null when reading succeeded.
                Preconditions2.closeFinally(bufferedInputStream, streamError);
            }
        }
        catch (Throwable e) {
            readerError = e;
            throw e;
        }
        finally {
            // Closes the reader on every path, including when reading failed and the error is
            // rethrown.
            Preconditions2.closeFinally(reader, readerError);
        }
        // Only an exact match of the computed and stored checksum returns a non-null result.
        if (!Preconditions.areEqual(checksum, this.entry.checksum)) {
            TextUtils2.appendStrings(new StringBuilder("Checksum [").append(checksum).append("] for cache key ["), this.owner.request.cacheKey,
                    "] does not match ", "expected checksum [").append(this.entry.checksum).append(']');
            this.owner.store.events.post(new ChecksumMismatch(this.entry, checksum));
            return null;
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Call listener that writes a successful response to a per-key cache file and removes that file on
 * an unauthorized result. It then forwards each event to the delegate. onMessage keeps the latest
 * message in the shared CacheStoreState. onClose may replace the time-to-live with a max-age read
 * from cache-control metadata. onHeaders uses whatever value and maxAgeMillis hold when it runs.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;

public final class CacheStoreHandler extends DelegatingResponseCall {
    /**
     * Starts as the interceptor's configured ttl in milliseconds; onClose can replace it. For
     * example, ttl 5 with MINUTES gives 300000.
     */
    public long maxAgeMillis;
    public final CacheStoreState parent;

    public CacheStoreHandler(CacheStoreState cacheStoreState, ClientCallListener clientCallListener) {
        super(clientCallListener);
        this.parent = cacheStoreState;
        ResponseCacheInterceptor interceptor = cacheStoreState.interceptor;
        this.maxAgeMillis = interceptor.timeUnit.toMillis(interceptor.ttl);
    }

    @Override // unnamed.DelegatingResponseCall, unnamed.ClientCallListener
    public final void onHeaders(ConfigHeader configHeader, Metadata2 metadata) {
        try {
            Object key = this.parent.key;
            if (configHeader.isSuccessful()) {
                Object value = this.parent.value;
                long ttlMillis = this.maxAgeMillis;
                // A store needs a positive TTL, a key and a message already recorded by onMessage.
                // Otherwise nothing is written, and control falls through to the single delegate
                // call below.
                if (ttlMillis > 0 && key != null && value != null) {
                    String cacheKey = ResponseCacheInterceptor.cacheKey(this.parent.call, key);
                    File file = new File(ResponseCacheInterceptor.getCacheDirectory(this.parent.interceptor), cacheKey);

                    // Read from keyEncoder, and used only to time the write. The expiry below uses
                    // the separate clock.
                    long now = this.parent.interceptor.keyEncoder.now(TimeUnit.MILLISECONDS);
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                    Throwable fileError = null;
                    try {
                        // Resources nest as file, lock, then stream. Each finally closes its own
                        // resource with any error caught at that level, so they close in reverse
                        // order even when the write fails.
                        FileLock fileLock = Assertions.acquireFileLock(randomAccessFile.getChannel());
                        Throwable lockError = null;
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            Throwable streamError = null;
                            try {
                                Preconditions.copyTo(((ByteSource2) this.parent.call.serializer).serialize(value), fileOutputStream);
                            } catch (Throwable th) {
                                streamError = th;
                                throw th;
                            } finally {
                                Preconditions.closeFinally((Closeable) fileOutputStream, streamError);
                            }
                            // The file's modification time holds the expiry instant, not the write
                            // time. For example, a clock reading of 1000000 with a TTL of 60000
                            // stores 1060000.
                            file.setLastModified(this.parent.interceptor.clock.now(TimeUnit.MILLISECONDS) + ttlMillis);
                        } catch (Throwable th) {
                            lockError = th;
                            throw th;
                        } finally {
                            Preconditions.closeFinally((AutoCloseable) fileLock, lockError);
                        }
                    } catch (Throwable th) {
                        fileError = th;
                        throw th;
                    } finally {
                        Preconditions.closeFinally((Closeable) randomAccessFile, fileError);
                    }
                    long elapsed = this.parent.interceptor.keyEncoder.now(TimeUnit.MILLISECONDS) - now;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Cache store for key [");
                    sb.append(cacheKey);
                    sb.append("] took [");
                    sb.append(elapsed);
                    sb.append("ms] with response TTL [");
                    sb.append(ttlMillis);
                    sb.append("");
                    // The delegate is told only after the write finishes. If storing throws, the
                    // error propagates and the delegate call is skipped.
                    super.onHeaders(configHeader, metadata);
                    return;
                }
            } else if (configHeader.code == ConfigHeader.UNAUTHORIZED.code && key != null) {
                String cacheKey = ResponseCacheInterceptor.cacheKey(this.parent.call, key);
                File file = new File(ResponseCacheInterceptor.getCacheDirectory(this.parent.interceptor), cacheKey);
                // Only a file that exists and then fails to delete reaches this branch. A missing
                // file is not an error.
                if (file.exists() && !file.delete()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Failed to delete cache response in [");
                    sb.append(file);
                    sb.append("] for unauthorized [");
                    sb.append(this.parent.call.name);
                    sb.append("] call");
                }
            }
            super.onHeaders(configHeader, metadata);
        } catch (Throwable th) {
            // Rethrows any Throwable, including the IO exceptions from the file work, without
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.DelegatingResponseCall, unnamed.ClientCallListener
    public final void onClose(Metadata2 metadata) {
        String str = metadata.get(ChannelFactory.CACHE_CONTROL_KEY);
        if (str != null) {
            // max-age is in seconds. Only a positive value overrides the TTL, so max-age=120
            // becomes 120000 ms, while 0 or a missing header keeps the configured value.
            int i = CacheControlParser.parse(MetadataParser.parse(ChannelFactory.CACHE_CONTROL_KEY.marshaller, str)).maxAge;
            if (i > 0) {
                this.maxAgeMillis = TimeUnit.SECONDS.toMillis((long) i);
            }
        }
        super.onClose(metadata);
    }

    @Override // unnamed.DelegatingResponseCall, unnamed.ClientCallListener
    public final void onMessage(Object obj) {
        // Each message overwrites the last one, so only the most recent message can be stored.
        this.parent.value = obj;
        super.onMessage(obj);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

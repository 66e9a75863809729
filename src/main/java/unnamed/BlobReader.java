/*
 * Gives read access to the first stream of a cached blob entry and holds the store lease until it
 * is closed. The constructor takes the store pair, the stream set and the key. It places the file
 * inside the store directory and names it after the key plus ".0", so key "abc" gives "abc.0".
 * Closing closes the stream set first and then releases the lease, even if that close throws.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class BlobReader implements Closeable {
    public final StreamSetCloseable blob;
    public final File file;
    public final String key;
    public final InputStream stream;
    public final Pair2<BlobDirectory, Closeable> store;

    public BlobReader(Pair2<BlobDirectory, ? extends Closeable> store, StreamSetCloseable closeable, String key) {
        // Unchecked cast widens the wildcard type so the same pair can later be handed to
        // DiskCacheLeaseUtils.release.
        this.store = (Pair2<BlobDirectory, Closeable>) store;
        this.blob = closeable;
        this.key = key;
        this.stream = closeable.streams[0];
        this.file = new File(this.store.first.directory, new StringBuilder().append(this.key).append(".0").toString());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlobStore.Reader(");
        sb.append("cacheKey=");
        sb.append(this.key);
        sb.append(", ");
        sb.append("length=");
        sb.append(this.blob.sizes[0]);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        try {
            this.blob.close();
        } finally {
            DiskCacheLeaseUtils.release(this.store);
            new StringBuilder("Closed [").append(this).append(']');
        }
    }
}

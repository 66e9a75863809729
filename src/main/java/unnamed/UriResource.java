/*
 * Exposes one blob, addressed by a Uri2, as an asset accessor: streams and file descriptors come
 * from the BlobReader. A Disposable built around this object tracks whether it is closed, and
 * every open and close call checks that first. openInput and openAssetDescriptor ignore their path
 * argument.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.belrorix.camerakit.internal.*;
import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public final class UriResource implements AssetAccessor {
    public final BlobReader reader;
    public final Disposable disposable;
    public final Uri2 uri;
    public final int version;

    @Override
    public List<String> listAssets(String path) {
        return EmptyList.INSTANCE;
    }

    @Override
    public InputStream openInput(String path) {
        if (disposable.isDisposed()) {
            throw new IllegalStateException("Resource to [" + uri + "] has been disposed already");
        }
        InputStream input = reader.inputStream;
        // Every call reads the reader's single stream, wrapped in an 8192-byte buffer unless it is
        // already buffered, so all callers share its read position.
        return input instanceof BufferedInputStream ? (BufferedInputStream) input : new BufferedInputStream(input, 8192);
    }

    @Override
    public boolean exists(String path) {
        // True only while the resource is open and the path starts with its uri string; a Uri2
        // that is not a UriSource throws instead.
        return !disposable.isDisposed() && TextUtilsKt.startsWith(path, requireUriString(uri));
    }

    @Override
    public AssetFileDescriptor openAssetDescriptor(String path) throws FileNotFoundException {
        if (disposable.isDisposed()) {
            throw new IllegalStateException("Resource to [" + uri + "] has been disposed already");
        }
        // Opens the reader's file read-only; a length of -1 means unknown, so the descriptor
        // covers the whole file from offset 0.
        return new AssetFileDescriptor(
                ParcelFileDescriptor.open(reader.file, ParcelFileDescriptor.MODE_READ_ONLY),
                0,
                -1);
    }

    @Override
    public void close() {
        // A second close throws instead of being ignored.
        if (disposable.isDisposed()) {
            throw new IllegalStateException("Resource to [" + uri + "] has been disposed already");
        }
        disposable.dispose();
    }

    public UriResource(BlobReader reader, Uri2 uri) {
        this.reader = reader;
        this.uri = uri;
        this.disposable = Preconditions2.wrap(new CloseStreamTask(this));
        this.version = 1;
    }

    private static String requireUriString(Uri2 uri) {
        // Only a UriSource with a non-null getUri yields a string; anything else raises
        // IllegalArgumentException.
        UriSource uriSource = (UriSource) (!(uri instanceof UriSource) ? null : uri);
        String uriString = uriSource != null ? uriSource.getUri() : null;
        if (uriString == null) {
            throw new IllegalArgumentException("Unexpected empty Uri: ".concat(String.valueOf(uri)));
        }
        return uriString;
    }

    @Override
    public ResourceType getSourceInfo(String uri) {
        return ResourceType.REGULAR;
    }

    @Override
    public String getMimeType(String uri) {
        return requireUriString(this.uri);
    }

    @Override
    public int getCount() {
        return this.version;
    }

    @Override
    public boolean isClosed() {
        return this.disposable.isDisposed();
    }
}

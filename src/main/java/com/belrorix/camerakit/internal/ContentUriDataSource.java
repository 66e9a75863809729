/*
 * Serves a single content URI as a resource source, opening it through the content resolver for
 * any requested path that starts with that URI's string form. Every stream or file descriptor it
 * opens is registered with one composite disposable, so release3 disposes them together. Once that
 * composite is disposed, handles and exists report false. Metrics come from a lazily created
 * value. Listing returns an empty list, and both version getters return 1.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import unnamed.*;

public final class ContentUriDataSource implements y37 {
    public final ContentResolver contentResolver;
    public final Uri contentUri;
    public final Lazy2 lazyDataSource;
    public final CompositeDisposable compositeDisposable;
    public final int sourceVersion;

    @Override
    public final InputStream openInputStream(String uri) {
        try {
            Preconditions3.checkNotNullParameter(uri, "uri");
            // The uri argument is used only in the error message; the stream always comes from
            // contentUri.
            InputStream stream = this.contentResolver.openInputStream(this.contentUri);
            if (stream == null) {
                stream = null;
            } else {
                // Registering the stream ties its lifetime to compositeDisposable, so release3
                // disposes it with everything else opened here.
                ActionDisposable disposable = NoOpCloseable.wrap(stream);
                CompositeDisposable compositeDisposable = this.compositeDisposable;
                Preconditions3.checkNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
            }
            if (stream == null) {
                // A null result from the resolver becomes an IOException naming the requested uri,
                // which is thrown unchecked through rethrow.
                throw new IOException("Can't open inputStream for " + uri + ".");
            }
            return stream;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ResourceMetrics getResourceMetrics(String uri) {
        Preconditions3.checkNotNullParameter(uri, "uri");
        // The uri is ignored; every call returns the same lazily created metrics object.
        return (ResourceMetrics) this.lazyDataSource.getValue();
    }

    @Override
    public final boolean exists(String uri) {
        Preconditions3.checkNotNullParameter(uri, "uri");
        return handles(uri);
    }

    @Override
    public final boolean handles(String uri) {
        Preconditions3.checkNotNullParameter(uri, "uri");
        // After release3 this source claims no uri at all.
        boolean disposed = this.compositeDisposable.disposed;
        boolean matches = false;
        if (!disposed) {
            String contentUriString = this.contentUri.toString();
            Preconditions3.checkNotNullExpressionValue(contentUriString, "contentUri.toString()");
            // A prefix match: if the content URI string is U, then U itself and U followed by any
            // further characters match, but a string that differs within U does not.
            if (StringUtils2.startsWith(uri, contentUriString, false)) {
                matches = true;
            }
        }
        return matches;
    }

    @Override
    public final void release3() {
        // Disposes the composite holding the opened streams and descriptors; from then on handles
        // and exists return false.
        this.compositeDisposable.release3();
    }

    @Override
    public final List list(String uri) {
        return EmptyFaceList.INSTANCE;
    }

    @Override
    public final int getVersion(String uri) {
        return 1;
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(String uri) {
        try {
            // Like openInputStream, the descriptor always comes from contentUri and is registered
            // for disposal; a null descriptor becomes an IOException.
            AssetFileDescriptor descriptor = this.contentResolver.openAssetFileDescriptor(this.contentUri, "");
            if (descriptor == null) {
                descriptor = null;
            } else {
                ActionDisposable disposable = NoOpCloseable.wrap(descriptor);
                CompositeDisposable compositeDisposable = this.compositeDisposable;
                Preconditions3.checkNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
            }
            if (descriptor == null) {
                throw new IOException("Can't open AssetFileDescriptor for " + uri + ".");
            }
            return descriptor;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int getSourceVersion() {
        return this.sourceVersion;
    }

    @Override
    public final String resolveUri(String uri) {
        Preconditions3.checkNotNullParameter(uri, "uri");
        // Every uri resolves to the content URI's string, whatever was passed in.
        String contentUriString = this.contentUri.toString();
        Preconditions3.checkNotNullExpressionValue(contentUriString, "contentUri.toString()");
        return contentUriString;
    }

    @Override
    public final boolean isActive() {
        return this.compositeDisposable.disposed;
    }

    public ContentUriDataSource(ContentResolver contentResolver, Uri contentUri) {
        Preconditions3.checkNotNullParameter(contentResolver, "contentResolver");
        Preconditions3.checkNotNullParameter(contentUri, "contentUri");
        this.contentResolver = contentResolver;
        this.contentUri = contentUri;
        this.lazyDataSource = Lazies.lazy(new ResourceMetricsLoader(this));
        this.compositeDisposable = new CompositeDisposable();
        this.sourceVersion = 1;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Asset accessor that holds nothing: exists reports false for every path, every other lookup
 * throws UnsupportedOperationException, and disposal forwards to EmptyComponent.INSTANCE. NOOP is
 * a shared instance.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import java.util.List;

public final class NoopResourceOpener implements Disposable, AssetAccessor {

    public static final NoopResourceOpener NOOP = new NoopResourceOpener();

    public final Disposable delegate;

    @Override
    public final boolean exists(String path) {
        // Answers false for any path, null included, without looking at it.
        return false;
    }

    @Override
    public final AssetSourceInfo getSourceInfo(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final InputStream openInput(String assetPath) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final AssetFileDescriptor openAssetDescriptor(String assetPath) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final int getCount() {
        // Even the count throws rather than returning 0.
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final List<String> listAssets(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final String getMimeType(String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final void dispose() {
        // Disposal state lives entirely in the delegate, and this object keeps none of its own.
        this.delegate.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    public NoopResourceOpener() {
        super();
        this.delegate = EmptyComponent.INSTANCE;
    }
}

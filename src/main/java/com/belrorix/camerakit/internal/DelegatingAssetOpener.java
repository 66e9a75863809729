/*
 * Wraps another AssetOpener and forwards every query to it unchanged, leaving only close() for
 * subclasses to define. open, getMetrics, exists, isDirectory and getMimeType run a null check on
 * the uri before forwarding. list, getSize, openFd, getCount and isClosed forward directly.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import java.util.List;
import unnamed.*;

public abstract class DelegatingAssetOpener implements AssetOpener {
    /**
     * The wrapped opener that receives every forwarded call; it is set once and never replaced.
     */
    public final AssetOpener opener;

    public DelegatingAssetOpener(AssetOpener assetOpener) {
        Preconditions3.checkNotNullParameter(assetOpener, "opener");
        this.opener = assetOpener;
    }

    @Override
    public final InputStream open(String str) {
        Preconditions3.checkNotNullParameter(str, "uri");
        return this.opener.open(str);
    }

    /**
     * close() is not forwarded, so each subclass decides what closing means. isClosed still
     * reports the wrapped opener's state, not anything this method sets.
     */
    public abstract void close();

    @Override
    public final ResourceMetrics getMetrics(String str) {
        Preconditions3.checkNotNullParameter(str, "uri");
        return this.opener.getMetrics(str);
    }

    @Override
    public final boolean exists(String str) {
        Preconditions3.checkNotNullParameter(str, "uri");
        return this.opener.exists(str);
    }

    @Override
    public final boolean isDirectory(String str) {
        Preconditions3.checkNotNullParameter(str, "uri");
        return this.opener.isDirectory(str);
    }

    @Override
    public final List list(String str) {
        return this.opener.list(str);
    }

    @Override
    public final int getSize(String str) {
        return this.opener.getSize(str);
    }

    @Override
    public final int getCount() {
        return this.opener.getCount();
    }

    @Override
    public final AssetFileDescriptor openFd(String str) {
        return this.opener.openFd(str);
    }

    @Override
    public final String getMimeType(String str) {
        Preconditions3.checkNotNullParameter(str, "uri");
        return this.opener.getMimeType(str);
    }

    @Override
    public final boolean isClosed() {
        return this.opener.isClosed();
    }
}

/*
 * Manages one set of remote-asset resources at a time: prefetchNext acquires a handle from the
 * store and creates an LSRemoteAssetsWrapper, and release3 frees both. The disposed flag links the
 * two methods. It starts true so the first prefetchNext creates resources, and it goes back to
 * true on release so a later prefetchNext can create them again.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.dalmenix.sdk.LSRemoteAssetsWrapper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.*;

public final class RemoteAssetsPrefetcher implements PrefetchHandle, Releasable2 {
    public LSRemoteAssetsWrapper remoteAssets;
    public final Context context;
    public final Provider2 store;
    public final ChannelFactory2 assetRequest;
    public final ReentrantLock lock = new ReentrantLock();
    public final AtomicBoolean disposed = new AtomicBoolean(true);
    public Releasable2 prefetchDisposable = Disposables.empty();

    @Override
    public final boolean isActive() {
        // Returns the disposed flag itself: true before the first prefetchNext and after each
        // release3.
        return this.disposed.get();
    }

    public final void prefetchNext() {
        // Only one caller can win this switch from true to false, so repeated calls without a
        // release in between create nothing new.
        boolean compareAndSet = this.disposed.compareAndSet(true, false);
        Preconditions3.appendValue(compareAndSet, "prefetchNext, resources, isDisposed=");
        if (compareAndSet) {
            this.prefetchDisposable = this.store.acquire();
            this.remoteAssets = new LSRemoteAssetsWrapper(this.context, new RemoteAssetRequest(this.assetRequest));
        }
    }

    @Override
    public final void release3() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The lock together with the false-to-true switch releases the resources at most once
            // per prefetch. The wrapper reference is cleared afterwards so it is not released
            // again.
            if (this.disposed.compareAndSet(false, true)) {
                LSRemoteAssetsWrapper lSRemoteAssetsWrapper = this.remoteAssets;
                if (lSRemoteAssetsWrapper != null) {
                    lSRemoteAssetsWrapper.release();
                }
                this.remoteAssets = null;
                Releasable2 releasable2 = this.prefetchDisposable;
                if (releasable2 != null) {
                    releasable2.release3();
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public RemoteAssetsPrefetcher(Context context2, LensCoreDependencies lensCoreDependencies, ChannelFactory2 channelFactory2) {
        this.context = context2;
        this.store = lensCoreDependencies;
        this.assetRequest = channelFactory2;
    }
}

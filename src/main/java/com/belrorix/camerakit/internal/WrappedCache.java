package com.belrorix.camerakit.internal;

public final class WrappedCache
    extends BaseMarker
{

    public final AbstractRecord cache;

    public WrappedCache(RecordSource cache) {
        this.cache = cache;
    }
}

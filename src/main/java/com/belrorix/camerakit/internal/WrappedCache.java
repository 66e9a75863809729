/*
 * Holds the given RecordSource in a final field typed AbstractRecord2.
 */
package com.belrorix.camerakit.internal;

public final class WrappedCache
    extends BaseMarker
{

    public final AbstractRecord2 cache;

    public WrappedCache(RecordSource cache) {
        this.cache = cache;
    }
}

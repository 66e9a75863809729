/*
 * Mutable holder for a payload, a timestamp and a kind, all left at their default values until
 * callers set them.
 */
package com.belrorix.camerakit.internal;

public final class ResultHolder {
    public Object payload;
    public long timestamp;
    public int kind;

    public ResultHolder(ResultOwner resultOwner) {
        // Null check on the owner.
        resultOwner.getClass();
    }
}

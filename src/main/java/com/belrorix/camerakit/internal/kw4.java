/*
 * Base class whose int constructor argument is not stored.
 */
package com.belrorix.camerakit.internal;

public abstract class kw4 {
    public kw4(int flags) {
    }
}

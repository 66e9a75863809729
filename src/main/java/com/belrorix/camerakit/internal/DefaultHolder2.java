/*
 * Exposes one shared DefaultHolder2Value instance as the interface constant DEFAULT.
 */
package com.belrorix.camerakit.internal;

public interface DefaultHolder2 {
    public static final DefaultHolder2Value DEFAULT = new DefaultHolder2Value();
}

/*
 * Provides a shared INSTANCE of HolderBase, constructed with the argument 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultHolder extends HolderBase {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public DefaultHolder() {
        super(0);
    }
}

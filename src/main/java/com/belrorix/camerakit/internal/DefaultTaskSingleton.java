/*
 * Shared instance held in INSTANCE; the constructor passes 0 to AbstractConfig2.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTaskSingleton extends AbstractConfig2 {
    public static final DefaultTaskSingleton INSTANCE = new DefaultTaskSingleton();

    public DefaultTaskSingleton() {
        super(0);
    }
}

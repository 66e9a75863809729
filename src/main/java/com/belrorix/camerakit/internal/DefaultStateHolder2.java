/*
 * Shared instance held in INSTANCE; the constructor passes 0 to ProcessorBaseAlt.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateHolder2 extends ProcessorBaseAlt {
    public static final DefaultStateHolder2 INSTANCE = new DefaultStateHolder2();

    public DefaultStateHolder2() {
        super(0);
    }
}

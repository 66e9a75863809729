/*
 * Field-less state, exposed through one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultState extends StateBase {
    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super(0);
    }
}

/*
 * Supplier that returns a new ReplayBuffer3 on every get call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProvider implements InstanceSupplier {
    @Override
    public final Object get() {
        return new ReplayBuffer3();
    }
}

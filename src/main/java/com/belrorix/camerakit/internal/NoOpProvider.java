/*
 * Singleton provider whose create returns a new ConstantFlow over the Unit value on every call.
 */
package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;
import unnamed.*;

public final class NoOpProvider implements ProviderSource {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public Flow create() {
        return new ConstantFlow(UnitValue.INSTANCE);
    }
}

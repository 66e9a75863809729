/*
 * Provider whose get returns a new Stopwatch on every call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NewInstanceProvider implements Provider3 {
    @Override
    public final Object get() {
        return new Stopwatch();
    }
}

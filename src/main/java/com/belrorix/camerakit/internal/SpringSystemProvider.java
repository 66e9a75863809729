/*
 * Zero-argument supplier, shared as INSTANCE, whose get creates and returns a new Rebound
 * SpringSystem on every call.
 */
package com.belrorix.camerakit.internal;

import com.facebook.rebound.SpringSystem;
import unnamed.*;

public final class SpringSystemProvider extends AbstractFunction implements Supplier3 {
    public static final SpringSystemProvider INSTANCE = new SpringSystemProvider();

    public SpringSystemProvider() {
        super(0);
    }

    public static SpringSystem createSpringSystem() {
        return SpringSystem.create();
    }

    @Override
    public final Object get() {
        return createSpringSystem();
    }
}

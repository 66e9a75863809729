package com.belrorix.camerakit.internal;

import java.lang.reflect.AccessibleObject;

/**
 * Makes members accessible on Java 8 and older, where setAccessible is enough.
 */
public final class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}

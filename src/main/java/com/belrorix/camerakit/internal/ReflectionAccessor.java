/*
 * Holds one shared accessor chosen once at class load by Java major version: the legacy one below
 * 9 and the modern one otherwise. Callers get it from getInstance and call makeAccessible on it.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    public static final ReflectionAccessor INSTANCE =
            (JavaVersion.MAJOR_VERSION < 9) ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return INSTANCE;
    }

    public abstract void makeAccessible(AccessibleObject ao);
}

/*
 * Grants reflective access by writing true straight into the override flag of AccessibleObject
 * through sun.misc.Unsafe; setAccessible is the fallback whenever that path is unavailable or
 * fails.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * Makes members accessible on Java 9 and newer: through sun.misc.Unsafe where the module system
 * allows it, else through setAccessible.
 */
public final class ModernReflectionAccessor extends ReflectionAccessor {
    /**
     * Both lookups run once per instance, and either may be null, in which case every call falls
     * back to setAccessible.
     */
    public final Object unsafe = findUnsafe();
    public final Field overrideField = findOverrideField();

    @Override
    public void makeAccessible(AccessibleObject ao) {
        if (!makeAccessibleWithUnsafe(ao)) {
            ao.setAccessible(true);
        }
    }

    public final boolean makeAccessibleWithUnsafe(AccessibleObject ao) {
        if (this.unsafe == null || this.overrideField == null) {
            return false;
        }
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            // objectFieldOffset gives where the override field lies inside any AccessibleObject,
            // and putBoolean then sets it to true on ao, as setAccessible(true) would.
            long offset = (Long) unsafeClass.getMethod("objectFieldOffset", Field.class).invoke(this.unsafe, this.overrideField);
            unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class).invoke(this.unsafe, ao, offset, true);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static Object findUnsafe() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            // theUnsafe is the static field holding the Unsafe instance, so get(null) reads it.
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Field findOverrideField() {
        try {
            return AccessibleObject.class.getDeclaredField("override");
        } catch (Exception e) {
            return null;
        }
    }
}

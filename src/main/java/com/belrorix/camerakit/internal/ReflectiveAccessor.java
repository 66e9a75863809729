/*
 * Creates instances by reflection. After UnsafeAllocator.assertInstantiable checks the class, it
 * invokes a stored Method with the requested class and Object.class as arguments.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAccessor extends UnsafeAllocator {
    public final Method newInstanceMethod;

    public ReflectiveAccessor(Method method) {
        this.newInstanceMethod = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        UnsafeAllocator.assertInstantiable(cls);
        // The receiver is null, so the stored method must be static. Exceptions thrown by the
        // method come back wrapped in InvocationTargetException.
        return this.newInstanceMethod.invoke((Object) null, new Object[]{cls, Object.class});
    }
}

package com.belrorix.camerakit.internal;
import java.lang.reflect.InvocationTargetException;


public abstract class UnsafeAllocator {
    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;
    public static void assertInstantiable(Class p0) { // LCTODO
    }
}

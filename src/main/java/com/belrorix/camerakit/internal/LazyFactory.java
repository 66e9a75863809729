package com.belrorix.camerakit.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values: {@code a(mode, initializer)} computes its value on first read, with the thread
 * safety that {@code mode} names (0 synchronized, 1 publication, 2 none).
 */
public class LazyFactory {
    public static <T> Lazy<T> a(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer);
    }
}

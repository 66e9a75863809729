package com.belrorix.camerakit.internal;

/** Kotlin's function of no arguments, as the compiled lambdas of the tree implement it. */
public interface NullaryFunction extends kotlin.jvm.functions.Function0 {
    Object invoke();
}

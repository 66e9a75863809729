/*
 * Singleton whose INSTANCE is built by passing 0 to the NoArgFunctionBase constructor.
 */
package com.belrorix.camerakit.internal;

public final class NoArgFunction2 extends NoArgFunctionBase {
    public static final NoArgFunction2 INSTANCE = new NoArgFunction2();

    public NoArgFunction2() {
        super(0);
    }
}

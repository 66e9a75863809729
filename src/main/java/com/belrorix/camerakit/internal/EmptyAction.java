/*
 * Singleton zero-arity function object whose constructor passes arity 0 to its base.
 */
package com.belrorix.camerakit.internal;

public final class EmptyAction extends AbstractFunctionZero {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }
}

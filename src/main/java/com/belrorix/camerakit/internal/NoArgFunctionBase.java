/*
 * A base class whose constructor takes an arity but stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class NoArgFunctionBase {
    public NoArgFunctionBase(int arity) {
    }
}

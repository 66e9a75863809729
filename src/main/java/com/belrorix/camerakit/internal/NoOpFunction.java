/*
 * Function type with one shared instance, constructed by passing 0 to its base class.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoOpFunction extends FunctionBase {
    public static final NoOpFunction instance = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }
}

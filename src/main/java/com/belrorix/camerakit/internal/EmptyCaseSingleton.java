/*
 * A single shared instance of CaseBase, built by passing 0 to the base constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCaseSingleton extends CaseBase {
    public static final EmptyCaseSingleton INSTANCE = new EmptyCaseSingleton();

    public EmptyCaseSingleton() {
        super(0);
    }
}

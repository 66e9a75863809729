/*
 * Singleton with arity 0 and no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyAdapter extends IntArityFunction {
    public static final EmptyAdapter INSTANCE = new EmptyAdapter();

    public EmptyAdapter() {
        super(0);
    }
}

/*
 * Shared supplier that, on each get, returns a new AsyncSignalSource over the empty flowable with
 * the flag set to false.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyListSupplier extends AbstractFunction implements Supplier3 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    public EmptyListSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return new AsyncSignalSource(Flowable.EMPTY, false);
    }
}

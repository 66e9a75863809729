package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/** Supplies new, empty ArrayLists. */
public enum ArrayListSupplier implements Supplier2, IoThrowingFunction {
    /**
     * Each call returns a fresh list, so callers never share one.
     */
    INSTANCE;

    @Override
    public Object get() {
        return new ArrayList<>();
    }

    // apply() == get() ignoring the argument.
    @Override
    public Object apply(Object o) {
        return new ArrayList<>();
    }
}

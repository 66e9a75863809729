/*
 * Supplies a fresh, empty raw ArrayDeque on each get() call.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

public final class ArrayDequeSupplier implements InstanceSupplier {

    @Override
    public final Object get() {
        return new ArrayDeque();
    }
}

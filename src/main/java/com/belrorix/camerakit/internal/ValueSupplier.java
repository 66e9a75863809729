/*
 * A Supplier2 whose get returns a plain Object value.
 */
package com.belrorix.camerakit.internal;

public interface ValueSupplier extends Supplier2 {
    @Override
    Object get();
}

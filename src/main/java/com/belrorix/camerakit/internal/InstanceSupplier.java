/*
 * Supplies an object on each get call; implementations decide what it returns.
 */
package com.belrorix.camerakit.internal;

public interface InstanceSupplier {
    Object get();
}

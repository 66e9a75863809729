/*
 * Supplies an object on each get() call and takes no arguments.
 */
package com.belrorix.camerakit.internal;

public interface Supplier3 {
  Object get();
}

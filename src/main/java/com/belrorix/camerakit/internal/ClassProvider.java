/*
 * A component interface that exposes a Class object through its single getter.
 */
package com.belrorix.camerakit.internal;

public interface ClassProvider extends TypedComponent {
   Class getType();
}

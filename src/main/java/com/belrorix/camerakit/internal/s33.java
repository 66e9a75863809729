/*
 * A memberless interface; implementing it requires no methods.
 */
package com.belrorix.camerakit.internal;

public interface s33 {
}

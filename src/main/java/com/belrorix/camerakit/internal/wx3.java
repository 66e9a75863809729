/*
 * Declares an interface with no methods of its own.
 */
package com.belrorix.camerakit.internal;

public interface wx3 {
}

/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.belrorix.camerakit.internal;

public interface OpenScope3 {
}

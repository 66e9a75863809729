/*
 * Interface declaring no members of its own beyond those of Provider2.
 */
package com.belrorix.camerakit.internal;

public interface LensEventSink extends Provider2 {
}

/*
 * Interface adding no members of its own to MarkerBase.
 */
package com.belrorix.camerakit.internal;

public interface ProtoMarker extends MarkerBase {
}

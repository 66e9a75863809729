/*
 * Marker interface that extends MessageMarker and declares no methods of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface TypedMarker extends MessageMarker {
}

/*
 * Empty interface with no supertypes, methods or constants.
 */
package com.belrorix.camerakit.internal;

public interface ProtoMarker2 {
}

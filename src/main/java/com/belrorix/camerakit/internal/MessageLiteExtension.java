/*
 * Interface that adds nothing to LensEventMarker and serves only as a subtype.
 */
package com.belrorix.camerakit.internal;

public interface MessageLiteExtension extends LensEventMarker {
}

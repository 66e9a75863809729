/*
 * Declares no members beyond those inherited from Provider2.
 */
package com.belrorix.camerakit.internal;

public interface ExtensionMarker extends Provider2 {
}

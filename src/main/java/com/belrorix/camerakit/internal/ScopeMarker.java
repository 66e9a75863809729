/*
 * Declares no members of its own and only extends OpenScope3.
 */
package com.belrorix.camerakit.internal;

public interface ScopeMarker extends OpenScope3 {
}

/*
 * Empty marker interface with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ConfigMarker3 {
}

/*
 * Implements EmptyMarker5 with no members.
 */
package com.belrorix.camerakit.internal;

public final class NoOpImplementation implements EmptyMarker5 {
}

/*
 * Listener marker implementation with no members or behaviour.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener4 implements ListenerMarker {
}

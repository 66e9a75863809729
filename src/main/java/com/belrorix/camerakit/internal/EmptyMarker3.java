/*
 * Marker implementation with no members, so any use relies on its type alone.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker3 implements Marker {

}

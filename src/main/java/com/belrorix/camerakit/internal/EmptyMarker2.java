/*
 * Final class that implements Marker29 and declares nothing further.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker2 implements Marker29 {
}

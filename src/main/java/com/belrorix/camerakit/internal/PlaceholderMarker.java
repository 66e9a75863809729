/*
 * Empty final class whose only role is to implement Marker29.
 */
package com.belrorix.camerakit.internal;

public final class PlaceholderMarker implements Marker29 {
}

package com.belrorix.camerakit.internal;

public final class EmptyMarker implements Marker {
}

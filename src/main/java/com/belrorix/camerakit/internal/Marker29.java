package com.belrorix.camerakit.internal;

/** A type without members that marks its implementors. */
public interface Marker29 {
}

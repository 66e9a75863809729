/*
 * Empty final class that implements Marker29 and adds no state or behavior.
 */
package com.belrorix.camerakit.internal;

public final class NoopFeatureHolder implements Marker29 {
}

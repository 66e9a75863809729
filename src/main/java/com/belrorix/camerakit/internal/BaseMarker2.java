/*
 * Abstract class that declares no members or constructors of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMarker2 {
}

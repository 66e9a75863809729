/*
 * Empty abstract subclass of AbstractMarker, adding no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensComponent extends AbstractMarker {
}

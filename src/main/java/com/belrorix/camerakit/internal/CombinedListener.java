/*
 * Joins the output and input listener contracts into one type, adding nothing.
 */
package com.belrorix.camerakit.internal;

public interface CombinedListener extends OutputListener, InputListener {
}

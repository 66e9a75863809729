/*
 * An interface with no methods, passed to BitmapTransformation.transform as its first argument.
 */
package com.belrorix.camerakit.internal;

public interface BitmapFactory2 {
}

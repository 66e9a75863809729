package com.belrorix.camerakit.internal;

/**
 * A transform of a lens list: takes the list of {@link InternalLens} and returns the list to use.
 * (The function sense of {@link LensListTransform}.)
 */
public interface LensListTransform2 {
    Object invoke(Object lenses);
}

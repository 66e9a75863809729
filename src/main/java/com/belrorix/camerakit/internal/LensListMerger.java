package com.belrorix.camerakit.internal;

/**
 * Applies its transforms to a lens list in turn, each to the result of the one before.
 */
public final class LensListMerger implements LensListTransform2 {
    public final Iterable transforms;

    public LensListMerger(Iterable transforms) {
        this.transforms = transforms;
    }

    @Override
    public final Object invoke(Object lenses) {
        Object result = lenses;
        for (Object transform : this.transforms) {
            result = ((LensListTransform2) transform).invoke(result);
        }
        return result;
    }
}

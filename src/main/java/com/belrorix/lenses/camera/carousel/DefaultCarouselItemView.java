package com.belrorix.lenses.camera.carousel;

/** The default view of a carousel item; ItemState is the look it shows. */
public final class DefaultCarouselItemView {
    public enum ItemState {
        FADED,
        LOADING,
        READY
    }
}

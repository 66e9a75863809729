package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Emits only the item of its source at the zero-based index, then completes. A source that ends
 * before the index gives defaultValue if there is one, else NoSuchElementException when
 * errorOnFewer is set, else completes empty.
 */
public final class ElementAtObservable extends Observable2 {
    public final ObservableSource2 source;
    public final long index;
    public final Object defaultValue;
    public final boolean errorOnFewer;

    public ElementAtObservable(ObservableSource2 source, long index, Object defaultValue, boolean errorOnFewer) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        this.source.subscribe(new SingleElementObserver(observer, this.index, this.defaultValue, this.errorOnFewer));
    }
}

package com.belrorix.camerakit.internal;

import unnamed.LensEvent;

/**
 * Asks for the lens {@link #lensId} to be selected.
 */
public final class SelectLensEvent extends LensEvent {
    public final Object lensId;

    public SelectLensEvent(Object lensId) {
        this.lensId = lensId;
    }
}

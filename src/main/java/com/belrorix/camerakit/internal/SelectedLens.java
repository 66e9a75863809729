package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * The lens selected by an event; a null id selects none in particular.
 */
public final class SelectedLens implements LensEventResult {
    public final Object lensId;

    public SelectedLens(Object lensId) {
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectedLens && Objects.equals(lensId, ((SelectedLens) other).lensId));
    }

    @Override
    public int hashCode() {
        return lensId == null ? 0 : lensId.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedLens(lensId=" + lensId + ')';
    }
}

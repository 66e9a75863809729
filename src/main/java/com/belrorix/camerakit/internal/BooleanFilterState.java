package com.belrorix.camerakit.internal;

import unnamed.FilterState;

/**
 * A filter state that only says whether the filter can be used now; FilterStateCombiner gives a
 * disabled one (false) while the filter or its creation is loading.
 */
public final class BooleanFilterState extends FilterState {
    public final boolean enabled;

    public BooleanFilterState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BooleanFilterState && ((BooleanFilterState) obj).enabled == this.enabled);
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Enabled(enabled=" + this.enabled + ")";
    }
}

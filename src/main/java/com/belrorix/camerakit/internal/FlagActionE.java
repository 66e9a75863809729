/*
 * Value object pairing a selected object with an enabled flag. isEnabled reports the flag, and
 * apply returns its input unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A {@link FlagAction} on {@link #selected}.
 */
public final class FlagActionE implements FlagAction {
    public final Object selected;
    public final boolean enabled;

    public FlagActionE(Object selected, boolean enabled) {
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagActionE)) {
            return false;
        }
        FlagActionE that = (FlagActionE) other;
        return enabled == that.enabled && Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        // Selected is weighted by 31 and the flag adds 1 or 0. For example, (null, true) hashes to
        // 1, and two equal actions hash alike.
        return Objects.hashCode(selected) * 31 + (enabled ? 1 : 0);
    }
}

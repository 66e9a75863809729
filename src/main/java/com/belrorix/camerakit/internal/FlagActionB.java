/*
 * Value object pairing a selected object with an enabled flag. isEnabled reports the flag, and
 * apply hands back its input unchanged, so this action never alters what passes through it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A {@link FlagAction} on {@link #selected}.
 */
public final class FlagActionB implements FlagAction {
    public final Object selected;
    public final boolean enabled;

    public FlagActionB(Object selected, boolean enabled) {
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
        if (!(other instanceof FlagActionB)) {
            return false;
        }
        FlagActionB that = (FlagActionB) other;
        // Only another FlagActionB can match. Selected values are compared with Objects.equals, so
        // two null selections count as equal.
        return enabled == that.enabled && Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(selected) * 31 + (enabled ? 1 : 0);
    }
}

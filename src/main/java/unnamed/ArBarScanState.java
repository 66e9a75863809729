package unnamed;

/** The AR bar with its scan item selected; enabled badges the item. */
public final class ArBarScanState extends ToggleState implements ArBarViewModel {
    public final boolean enabled;

    public ArBarScanState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ArBarScanState && ((ArBarScanState) other).enabled == enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        return "Scan(enabled=" + enabled + ')';
    }
}

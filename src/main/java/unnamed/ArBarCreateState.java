package unnamed;

/** The AR bar with its create item selected; enabled badges the item. */
public final class ArBarCreateState extends ToggleState implements ArBarViewModel {
    public final boolean enabled;

    public ArBarCreateState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ArBarCreateState && ((ArBarCreateState) other).enabled == enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        return "Create(enabled=" + enabled + ')';
    }
}

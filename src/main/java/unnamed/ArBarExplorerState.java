package unnamed;

/** The AR bar with its explorer item selected; enabled badges the item. */
public final class ArBarExplorerState extends ToggleState implements ArBarViewModel {
    public final boolean enabled;

    public ArBarExplorerState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ArBarExplorerState && ((ArBarExplorerState) other).enabled == enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        return "Explorer(enabled=" + enabled + ')';
    }
}

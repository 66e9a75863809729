package unnamed;

/** The AR bar with its lenses item selected; enabled badges the item. */
public final class ArBarLensesState extends ToggleState implements ArBarViewModel {
    public final boolean enabled;

    public ArBarLensesState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ArBarLensesState && ((ArBarLensesState) other).enabled == enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        return "Lenses(enabled=" + enabled + ')';
    }
}

package unnamed;

/** The AR bar with one of its items selected; enabled badges the item. States of one item with the same flag are equal. */
public abstract class ArBarItemState extends ToggleState implements ArBarViewModel {
    public final boolean enabled;
    private final String item;

    protected ArBarItemState(String item, boolean enabled) {
        this.item = item;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((ArBarItemState) other).enabled == enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        return item + "(enabled=" + enabled + ')';
    }
}

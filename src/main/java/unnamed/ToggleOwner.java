package unnamed;

/** Owns the state that a toggle switches on and off. */
public final class ToggleOwner {
    public final ToggleState toggleState;

    public ToggleOwner(ToggleState toggleState) {
        this.toggleState = toggleState;
    }

    /** Something that is active or not. */
    public interface ToggleState {
        void setActive(boolean active);
    }
}

/*
 * Holds one flag of an active camera lens state and compares by value: equal exactly when both
 * flags match, with hash and text drawn from that flag alone.
 */
package unnamed;

/** The lens state of a camera that is active. */
public final class ActiveLensState extends LensActivityState {
    public final boolean active;

    public ActiveLensState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ActiveLensState && this.active == ((ActiveLensState) obj).active);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.active);
    }

    @Override
    public String toString() {
        return "Active(active=" + this.active + ")";
    }
}

/*
 * Immutable pair of a connectivity state and a status, both required to be non-null. forState
 * builds non-error values with an OK status and refuses TRANSIENT_FAILURE. Equality and hashing
 * combine both fields, and toString shows the status only when it is not OK.
 */
package unnamed;

public final class ConnectivityStateInfo {
    public final ConnectivityState state;
    public final Status2 status;

    public ConnectivityStateInfo(ConnectivityState state, Status2 status) {
        this.state = Preconditions2.checkNotNull(state, "state is null");
        this.status = Preconditions2.checkNotNull(status, "status is null");
    }

    public static ConnectivityStateInfo forState(ConnectivityState state) {
        Preconditions2.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", state != ConnectivityState.TRANSIENT_FAILURE);
        return new ConnectivityStateInfo(state, Status2.OK);
    }

    /** Same as {@link #forState}. */
    public static ConnectivityStateInfo forNonError(ConnectivityState state) {
        return forState(state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectivityStateInfo)) {
            return false;
        }
        ConnectivityStateInfo other = (ConnectivityStateInfo) obj;
        return this.state.equals(other.state) && this.status.equals(other.status);
    }

    @Override
    public final int hashCode() {
        // XOR of the two field hashes, so pairs that are equal by equals hash the same.
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        if (this.status.isOk()) {
            return this.state.toString();
        }
        // A non-OK status is appended in parentheses after the state.
        return this.state + "(" + this.status + ")";
    }
}

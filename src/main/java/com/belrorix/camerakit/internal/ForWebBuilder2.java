/*
 * State of a failed action, holding the status code it failed with. It is compared and hashed by
 * that status.
 */
package com.belrorix.camerakit.internal;

/** The state after an action failed, with its status (ResultToStateMapper3's sense of ForWebBuilder). */
public final class ForWebBuilder2 extends ActionState {
    public final StatusCode status;

    public ForWebBuilder2(StatusCode status) {
        super(0);
        this.status = status;
    }

    @Override
    public final boolean equals(Object that) {
        // Status is compared with ==, so two failures match only when they hold the same
        // StatusCode reference, or both hold null.
        return this == that || (that instanceof ForWebBuilder2 && this.status == ((ForWebBuilder2) that).status);
    }

    @Override
    public final int hashCode() {
        return this.status == null ? 0 : this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionStateFailure(status=" + this.status + ')';
    }
}
